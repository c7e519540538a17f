/*
 * Carries a description and the chosen brand list posted to subscribers.
 */
package com.zalnolix.android.app.viewcontrol

import com.zalnolix.android.data.Brand

class StoryBrandChooseEvent(val description: String, val brandList: ArrayList<Brand>)
