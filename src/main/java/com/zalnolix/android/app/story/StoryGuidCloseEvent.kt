/*
 * Event value holding a description and a page's unique id string.
 */
package com.zalnolix.android.app.story

class StoryGuidCloseEvent(val description: String, val pageUniqueId: String)
