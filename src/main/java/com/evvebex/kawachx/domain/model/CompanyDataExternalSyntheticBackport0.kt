package com.evvebex.kawachx.domain.model
