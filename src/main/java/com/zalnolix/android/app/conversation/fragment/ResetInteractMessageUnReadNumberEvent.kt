/*
 * Pairs a description string with an optional InteractMessage in one immutable object.
 */
package com.zalnolix.android.app.conversation.fragment

import com.zalnolix.android.data.InteractMessage

class ResetInteractMessageUnReadNumberEvent(val description: String,
                                            val interactMessage: InteractMessage?)
