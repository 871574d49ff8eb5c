/*
 * Tells Hilt which implementation to use for each domain repository interface. Injecting an
 * interface such as FeaturesRepository yields the matching Impl, which Hilt builds through its
 * @Inject constructor. The bindings carry no scope of their own, so an instance's lifetime follows
 * the scope of the implementation class.
 */
package com.evvebex.kawachx.di

import com.evvebex.kawachx.data.repository.AuthRepositoryImpl
import com.evvebex.kawachx.data.repository.CompanyDataRepositoryImpl
import com.evvebex.kawachx.data.repository.FAQRepositoryImpl
import com.evvebex.kawachx.data.repository.FeaturesRepositoryImpl
import com.evvebex.kawachx.data.repository.ImagesRepositoryImpl
import com.evvebex.kawachx.domain.repository.AuthRepository
import com.evvebex.kawachx.domain.repository.CompanyDataRepository
import com.evvebex.kawachx.domain.repository.FAQRepository
import com.evvebex.kawachx.domain.repository.FeaturesRepository
import com.evvebex.kawachx.domain.repository.ImagesRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepoModule {
    @Binds
    abstract fun provideAuthRepository(authRepositoryImpl: AuthRepositoryImpl): AuthRepository

    @Binds
    abstract fun provideCompanyDataRepository(companyDataRepository: CompanyDataRepositoryImpl): CompanyDataRepository

    @Binds
    abstract fun provideFAQRepository(faqRepositoryImpl: FAQRepositoryImpl): FAQRepository

    @Binds
    abstract fun provideImagesRepository(imagesRepositoryImpl: ImagesRepositoryImpl): ImagesRepository

    /**
     * FeaturesRepositoryImpl has no scope annotation, so each injection of FeaturesRepository gets
     * a new instance, while its FeaturesClient and PrefsProvider are the shared singletons.
     */
    @Binds
    abstract fun provideFeaturesRepository(featuresRepositoryImpl: FeaturesRepositoryImpl): FeaturesRepository
}
