package com.zalnolix.android.app.viewmodel

/** HTTP status codes the view models compare response.code() with. */
const val HTTP_200_OK = 200
const val HTTP_400_BAD_REQUEST = 400
const val HTTP_404_NOT_FOUND = 404
const val HTTP_429_TOO_MANY_REQUESTS = 429
const val HTTP_430 = 430
