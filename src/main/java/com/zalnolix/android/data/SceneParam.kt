/*
 * Serializable holder of scene and scene_id; story_id is only a constructor parameter, so no
 * property keeps or serializes it.
 */
package com.zalnolix.android.data

import java.io.Serializable

class SceneParam(var scene: String, var scene_id: String, story_id: String) : Serializable
