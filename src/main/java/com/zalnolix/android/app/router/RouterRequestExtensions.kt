/*
 * Extension functions that put a fragment route or a slide animation onto a RouterRequest and
 * return the same request, so calls can be chained. The top-level functions marked with @JvmName
 * expose these to Java callers under names ending in "Of".
 */
package com.zalnolix.android.app.router

import com.zalnolix.android.app.R
import com.tellalor.android.router.meta.RouterRequest

fun RouterRequest.fragmentRouter(fragmentRouter: String): RouterRequest {
    // This is the same extra key that SearchResultActivity reads to choose which fragment to host.
    this.withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", fragmentRouter)
    return this
}

fun RouterRequest.activitySlideBottomInAnimal(): RouterRequest {
    // Each slide helper writes enterAnim 0 and a slide-out exitAnim as int extras, then sets the
    // opening transition through withTransition.
    this.withInt("enterAnim", 0)
    this.withInt("exitAnim", R.anim.activity_slide_bottom_out)
    this.withTransition(R.anim.activity_slide_bottom_in, R.anim.activity_fake_y_anim)
    return this
}

fun RouterRequest.activitySlideRightInAnimal(): RouterRequest {
    this.withInt("enterAnim", 0)
    this.withInt("exitAnim", R.anim.activity_slide_right_out)
    this.withTransition(R.anim.activity_slide_right_in, R.anim.activity_fake_x_anim)
    return this
}

fun RouterRequest.activitySlideLeftInAnimal(): RouterRequest {
    this.withInt("enterAnim", 0)
    this.withInt("exitAnim", R.anim.activity_slide_left_out)
    this.withTransition(R.anim.activity_slide_left_in, R.anim.activity_fake_x_anim)
    return this
}

/**
 * Java-facing wrapper; calling fragmentRouterOf(request, route) equals
 * request.fragmentRouter(route).
 */
@JvmName("fragmentRouterOf")
fun fragmentRouter(request: RouterRequest, fragmentRouter: String) = request.fragmentRouter(fragmentRouter)

@JvmName("activitySlideBottomInAnimalOf")
fun activitySlideBottomInAnimal(request: RouterRequest) = request.activitySlideBottomInAnimal()

@JvmName("activitySlideRightInAnimalOf")
fun activitySlideRightInAnimal(request: RouterRequest) = request.activitySlideRightInAnimal()
