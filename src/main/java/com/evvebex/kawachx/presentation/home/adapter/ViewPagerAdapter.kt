/*
 * Shows one full-size ImageView page per image URL in a ViewPager, loads each image with Picasso,
 * and opens a matching link in an outside app when a page is tapped. Each page's key is its own
 * view. instantiateItem adds the ImageView to the container and returns it, isViewFromObject
 * matches by identity, and destroyItem removes it. Only imageUrls sets the page count, and
 * followLinks is read at the same index.
 */
package com.evvebex.kawachx.presentation.home.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.viewpager.widget.PagerAdapter
import com.evvebex.kawachx.utils.logAll
import com.squareup.picasso.Picasso

class ViewPagerAdapter(
    private val context: Context,
    private val imageUrls: List<String>,
    private val followLinks: List<String>
) : PagerAdapter() {
    private val TAG = "ViewPagerAdapter"
    override fun getCount(): Int {
        return imageUrls.size
    }

    /**
     * Identity works here because instantiateItem returns the page view itself as the key object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        // Tapping a page opens its follow link, if it has one
        imageView.setOnClickListener {
            // followLinks must have at least as many entries as imageUrls. An empty entry makes
            // the tap do nothing.
            if (followLinks[position].isNotEmpty()) {
                Toast.makeText(context, "Opening link in browser..", Toast.LENGTH_SHORT).show()
                val uri: Uri = Uri.parse(followLinks[position])
                val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                // If no installed app can handle the URI, nothing is started, even though the
                // toast has already shown.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            }
        }
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        // Only IllegalStateException is caught and logged. The page is still added, just without
        // an image.
        try {
            Picasso.get().load(imageUrls[position])
                .fit()
                .into(imageView)
        } catch (e: IllegalStateException) {
            e.logAll(TAG)
        }
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast matches what instantiateItem returned for this page.
        container.removeView(`object` as View)
    }
}
