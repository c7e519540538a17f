/*
 * Serializable holder for one topic id, which is empty unless given.
 */
package com.zalnolix.android.data

import java.io.Serializable

class PersonaImgStory(val topicId: String = "") : Serializable
