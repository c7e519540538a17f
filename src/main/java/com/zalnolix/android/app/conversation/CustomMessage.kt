/*
 * Empty class with no members; its instances carry no data.
 */
package com.zalnolix.android.app.conversation

class CustomMessage {
}
