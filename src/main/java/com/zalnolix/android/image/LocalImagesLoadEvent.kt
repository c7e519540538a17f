/*
 * Empty marker class with no fields, so only its type carries meaning.
 */
package com.zalnolix.android.image

class LocalImagesLoadEvent
