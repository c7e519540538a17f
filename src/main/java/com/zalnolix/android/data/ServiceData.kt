/*
 * Open, empty serializable base type with no fields, meant for subclassing.
 */
package com.zalnolix.android.data

import java.io.Serializable

open class ServiceData : Serializable
