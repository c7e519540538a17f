package com.zalnolix.android

/**
 * Base of the route path holders; each module keeps its paths as constants in a subclass's
 * companion (AppRouterConfig).
 */
open class BaseRouterConfig
