/*
 * Keeps the live-broadcast flow's shared state in memory for the whole process: the current room,
 * whether the room screen and the broadcast are alive, two floating-window flags and the selected
 * bottom menu. Each field has a plain setter and reader, with no locking, and everything is lost
 * when the process ends. isLiveRoomAlive combines two fields, and onDestroy resets only some of
 * them.
 */
package com.zalnolix.android.app

import com.zalnolix.android.data.LivebcRoom
import com.zalnolix.android.widget.bean.BottomMenu

object LivebcFlowManager {

    /**
     * Null means no room is set; hasLiveRoom, getCurrentLiveRoom and isLiveRoomAlive all read it.
     */
    private var currentLiveRoom: LivebcRoom? = null

    //用户是否关闭悬浮窗
    private var userCloseFloatingWindow = false

    //是否尝使用悬浮窗功能
    private var requestOverlayPermission = true

    //底部导航选中菜单
    private var selectBottomMenu: BottomMenu? = null

    //直播间页面是否存活
    private var livebcRoomActivityAlive = false

    //直播是否仍在进行
    private var liveRoomAlive = false

    fun updateLiveRoomAlive(liveRoomAlive: Boolean) {
        this.liveRoomAlive = liveRoomAlive
    }

    /**
     * Returns false while no room is set, even if updateLiveRoomAlive(true) was called earlier, so
     * clearing the room also hides a stale alive flag.
     */
    fun isLiveRoomAlive(): Boolean {
        if (currentLiveRoom == null) {
            return false
        }
        return liveRoomAlive
    }

    fun updateLivebcRoomActivityAlive(livebcRoomActivityAlive: Boolean) {
        this.livebcRoomActivityAlive = livebcRoomActivityAlive
    }

    fun livebcRoomActivityAlive() = livebcRoomActivityAlive

    fun updateUserCloseFloatingWindow(userCloseFloatingWindow: Boolean) {
        this.userCloseFloatingWindow = userCloseFloatingWindow
    }

    fun userCloseFloatingWindow() = userCloseFloatingWindow

    fun updateRequestOverlayPermission(requestOverlayPermission: Boolean) {
        this.requestOverlayPermission = requestOverlayPermission
    }

    fun requestOverlayPermission() = requestOverlayPermission

    fun updateSelectBottomMenu(selectMenu: BottomMenu) {
        selectBottomMenu = selectMenu
    }

    fun selectBottomMenu() = selectBottomMenu

    fun updateLivebcRoom(liveRoom: LivebcRoom?) {
        currentLiveRoom = liveRoom
    }

    fun hasLiveRoom(): Boolean {
        return currentLiveRoom != null
    }

    fun getCurrentLiveRoom(): LivebcRoom? {
        return currentLiveRoom
    }

    /**
     * Restores only the floating-window defaults (not closed, permission still to be asked); the
     * room, the selected menu and both alive flags keep their values.
     */
    fun onDestroy() {
        userCloseFloatingWindow = false
        requestOverlayPermission = true
    }
}
