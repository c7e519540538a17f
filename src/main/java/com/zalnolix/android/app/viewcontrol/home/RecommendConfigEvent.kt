/*
 * Carries a possibly null recommendation ad configuration as an event.
 */
package com.zalnolix.android.app.viewcontrol.home

import com.zalnolix.android.data.RecommendAdInfo

class RecommendConfigEvent(var config: RecommendAdInfo?)
