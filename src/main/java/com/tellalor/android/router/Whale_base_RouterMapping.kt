/*
 * Registers the base module's routes. Each call builds a RouteMapping from a class name string, a
 * path, a destination class, the label base, an empty array and false, and hands it to
 * WhaleService.add. WhaleRouterMapping runs this registration before the app module's.
 */
package com.tellalor.android.router

import com.zalnolix.android.app.wxapi.WXEntryActivity
import com.zalnolix.android.ui.AlbumActivity
import com.zalnolix.android.ui.PayActivity
import com.zalnolix.android.ui.PhotoViewActivity
import com.zalnolix.android.ui.VideoViewActivity
import com.zalnolix.android.ui.fragment.AlbumFileGridFragment
import com.tellalor.android.router.mapping.RouteMapping
import com.tellalor.android.router.mapping.RouterMappingImpl

class Whale_base_RouterMapping : RouterMappingImpl {
    override fun initRouter() {
        // Six routes are added here in the order written, and every one of them carries the label
        // base.
        WhaleService.add(
            RouteMapping(
                "android.app.Activity",
                "/pay",
                PayActivity::class.java,
                "base",
                emptyArray(),
                false
            )
        );
        WhaleService.add(
            RouteMapping(
                "android.app.Activity",
                "/album",
                AlbumActivity::class.java,
                "base",
                emptyArray(),
                false
            )
        );
        // Unlike the other entries, this one names androidx.fragment.app.Fragment instead of
        // android.app.Activity, which matches its fragment destination.
        WhaleService.add(
            RouteMapping(
                "androidx.fragment.app.Fragment",
                "/album/file/grid",
                AlbumFileGridFragment::class.java,
                "base",
                emptyArray(),
                false
            )
        );
        WhaleService.add(
            RouteMapping(
                "android.app.Activity",
                "/viewVideo",
                VideoViewActivity::class.java,
                "base",
                emptyArray(),
                false
            )
        );
        WhaleService.add(
            RouteMapping(
                "android.app.Activity",
                "/viewPhoto",
                PhotoViewActivity::class.java,
                "base",
                emptyArray(),
                false
            )
        );
        // The path /weixin/login resolves to WXEntryActivity, which comes from the wxapi package
        // rather than the ui package.
        WhaleService.add(
            RouteMapping(
                "android.app.Activity",
                "/weixin/login",
                WXEntryActivity::class.java,
                "base",
                emptyArray(),
                false
            )
        );
    }
}
