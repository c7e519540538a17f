/*
 * Posts chat and system notifications on Android, registering their channels on 8.0 and later and
 * optionally loading an image with Glide before posting. All state is static and shared by every
 * caller: a running notification id, a list of tags marking conversations the user currently has
 * open, and a map from conversation id to the ids posted for it. showNotification advances the id
 * first and builds a NotificationCompat.Builder for the configured type. It then sets the click
 * intent via setNotificationProperty and posts either at once or from a Glide callback. addTag and
 * removeTag must bracket the time a conversation screen is shown for chat priority to drop, and
 * cancel relies on the ids recorded during showNotification.
 */
package com.zalnolix.android.leancloud;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.BaseApplication;
import com.zalnolix.android.base.R;
import com.zalnolix.android.log.LoggerManager;
import com.zalnolix.android.util.AppLaunchBadgeUtils;
import com.zalnolix.android.widget.glide.GlideHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Only static members; the conversation map is created in the static initializer at the end of the
 * class, so it exists before any method runs.
 */
public class LCIMNotificationUtils {

    //tag为key  notificationId的集合为value
    private static Map<String, List<Integer>> chartConversationNotificationTagMap;
    //用于展示通知消息的id
    private static int lastNotificationId = 1;

    //标签列表
    private static List<String> notificationTagList = new LinkedList<>();

    /**
     * 增加标签 （当用户在当前页面的时候通知以默认优先级展示）
     */
    public static void addTag(String newTag) {
        // The contains check keeps each tag at most once, so a single removeTag call clears it
        // even if addTag ran twice for the same conversation.
        if (!notificationTagList.contains(newTag)) {
            notificationTagList.add(newTag);
        }
    }

    /**
     * 删除一个标签（当用户退出一个页面时候，删除这个页面标签，让Notification生效）
     */
    public static void removeTag(String tag) {
        //移除tag
        notificationTagList.remove(tag);
    }

    /**
     * 判断有无这个tag 用户是否在界面上
     * 有的话Notification以默认优先级发出
     */
    public static boolean isShowNotification(String tag) {
        // Returns true when the tag is absent; showNotification passes the conversation id, so
        // chat notifications for conversations without a tag get maximum priority.
        return !notificationTagList.contains(tag);
    }


    /**
     * 显示通知栏
     *
     * @param context 当前上下文
     */
    public static void showNotification(@NonNull Context context,
                                        @NonNull LCNotificationConfiguration notificationConfiguration) {
        //每次加一 超过最大值恢复为1
        lastNotificationId = lastNotificationId >= Integer.MAX_VALUE ? 1 : lastNotificationId + 1;

        // lastNotificationId has already been advanced here: it starts at 1, so the first call
        // uses 2, and at Integer.MAX_VALUE it wraps to 1 instead of overflowing to a negative
        // value. The new value serves as the notify id, the PendingIntent request code and the
        // entry in the conversation map.
        LoggerManager.verbose("Notification", "lastNotificationId:" + lastNotificationId + ", " + notificationConfiguration);
        // Channels are registered on every call before any builder is posted, since on Android 8.0
        // and later a notification posted to a channel that does not exist is not shown.
        createNotificationChannel(context);
        // A type string other than the two cases posts nothing, though the id has still been
        // advanced.
        switch (notificationConfiguration.getLcNotificationType()) {
            case "SystemNotification":
                NotificationCompat.Builder systemBuilder =
                        new NotificationCompat.Builder(context, SYSTEM_CHANNEL_ID);
                // The app's default large icon is applied only without an image URL; with one, the
                // loaded bitmap or the rectangular fallback drawable becomes the large icon
                // instead.
                if (TextUtils.isEmpty(notificationConfiguration.getImageUrl())) {
                    systemBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), BaseApplication.getInstance().getNotificationLargeIcon())); //设置通知的大图标
                }
                systemBuilder.setContentTitle(notificationConfiguration.getTitle());//设置通知栏标题
                systemBuilder.setContentText(notificationConfiguration.getContent()); //设置通知栏显示内容
                systemBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                setNotificationProperty(systemBuilder, notificationConfiguration);

                // With an image the post happens later, from a Glide callback, using an 876x324
                // centre-cropped bitmap shown expanded in BigPictureStyle.
                if (TextUtils.isEmpty(notificationConfiguration.getImageUrl())) {
                    //如果没有图片
                    showNotification(context, systemBuilder);
                } else {
                    // 如果有图片,  加载图片
                    showNotificationWithImage(context, systemBuilder, notificationConfiguration.getImageUrl(), R.drawable.notification_large_rect_icon, false, true);
                }
                break;
            case "ChartNotification":
                NotificationCompat.Builder chartBuilder =
                        new NotificationCompat.Builder(context, USE_CHAT_CHANNEL_ID);
                chartBuilder.setContentTitle(notificationConfiguration.getChartUserNickName());//设置通知栏标题
                chartBuilder.setContentText(notificationConfiguration.getContent()); //设置通知栏显示内容

                //如果用户所在的界面不是对话聊天界面则以最高优先级显示通知，否则以默认优先级显示
                if (isShowNotification(notificationConfiguration.getConversationId())) {
                    // A conversation without a tag gets maximum priority, all defaults and public
                    // lock-screen visibility.
                    chartBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                    chartBuilder.setDefaults(Notification.DEFAULT_ALL);
                    chartBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC); //锁屏显示通知
                } else {
                    // The conversation is tagged as open, so the notification still posts, but at
                    // default priority.
                    chartBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                }

                // Records the id under the conversation so cancel can later remove every
                // notification posted for it; for example, two messages in conversation c with ids
                // 5 and 6 leave c -> [5, 6]. Entries are only removed by cancel.
                if (!chartConversationNotificationTagMap.containsKey(notificationConfiguration.getConversationId())) {
                    List<Integer> notificationIdList = new ArrayList<>();
                    notificationIdList.add(lastNotificationId);
                    chartConversationNotificationTagMap.put(notificationConfiguration.getConversationId(), notificationIdList);
                } else {
                    List<Integer> notificationIdList = chartConversationNotificationTagMap.get(notificationConfiguration.getConversationId());
                    if (notificationIdList != null) {
                        notificationIdList.add(lastNotificationId);
                    }
                }
                // Runs after the priority block, so when sound is enabled its setDefaults call
                // replaces the DEFAULT_ALL set above with sound plus vibrate.
                setNotificationProperty(chartBuilder, notificationConfiguration);
                // Chat always goes through the image path with a round 150x150 avatar; an empty
                // photo URL falls back to an immediate post under the current id.
                showNotificationWithImage(context, chartBuilder, notificationConfiguration.getChartUserPhoto(), R.drawable.notification_large_round_icon, true, false);
                break;
            default:
                break;
        }
    }

    /**
     * Adds the fields shared by both types and a click PendingIntent whose request code is
     * lastNotificationId, so it must run after the id has been advanced. Distinct request codes
     * keep each notification's PendingIntent separate, so FLAG_UPDATE_CURRENT replaces extras only
     * for the intent under the same id, not for earlier notifications.
     */
    private static void setNotificationProperty(NotificationCompat.Builder builder, LCNotificationConfiguration notificationConfiguration) {
        // A null builder or configuration leaves the builder untouched, with no click intent.
        if (builder == null || notificationConfiguration == null) {
            return;
        }
        builder.setAutoCancel(true).setSmallIcon(BaseApplication.getInstance().getNotificationSmallIcon()) //设置通知栏小图标
                .setWhen(System.currentTimeMillis());
        if (notificationConfiguration.getSound()) {
            //通知来时提示音和震动
            builder.setDefaults(NotificationCompat.DEFAULT_SOUND |
                    NotificationCompat.DEFAULT_VIBRATE);
        }
        //设置点击通知栏之后跳转页面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23, so only this branch sets it; apps targeting
            // Android 12 or later must pass one of the mutability flags.
            BaseApplication application = BaseApplication.getInstance();
            int notificationId = lastNotificationId;
            Intent notifyIntent = notificationConfiguration.getNotifyIntent();
            int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            // VdsAgent receives the same arguments before the getActivity call and the created
            // PendingIntent after it; keep the three calls together if intent creation changes.
            VdsAgent.onPendingIntentGetActivityShortBefore(application, notificationId, notifyIntent, flags);
            PendingIntent pendingIntent = PendingIntent.getActivity(application,
                    notificationId, notifyIntent, flags);
            VdsAgent.onPendingIntentGetActivityShortAfter(application, notificationId, notifyIntent, flags, pendingIntent);
            builder.setContentIntent(pendingIntent);
        } else {
            // Below API 23 only FLAG_UPDATE_CURRENT is passed; otherwise this mirrors the branch
            // above.
            BaseApplication application = BaseApplication.getInstance();
            int notificationId = lastNotificationId;
            Intent notifyIntent = notificationConfiguration.getNotifyIntent();
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            VdsAgent.onPendingIntentGetActivityShortBefore(application, notificationId, notifyIntent, flags);
            PendingIntent pendingIntent = PendingIntent.getActivity(application, notificationId, notifyIntent, flags);
            VdsAgent.onPendingIntentGetActivityShortAfter(application, notificationId, notifyIntent, flags, pendingIntent);
            builder.setContentIntent(pendingIntent);
        }
    }

    /**
     * Posts under the current id. Image notifications pass the id taken before the load started.
     */
    private static void showNotification(@NonNull Context context, NotificationCompat.Builder builder) {
        showNotification(context, builder, lastNotificationId);
    }

    /**
     * Builds and posts under the given id, so posting again with the same id replaces the earlier
     * notification instead of adding another.
     */
    private static void showNotification(@NonNull Context context, NotificationCompat.Builder builder, int notificationId) {
        Notification notification = builder.build();
        // On devices whose brand equals xiaomi, ignoring case, AppLaunchBadgeUtils receives a
        // badge count of 1 and the built notification before it is posted.
        if (android.os.Build.BRAND.equalsIgnoreCase("xiaomi")) {
            AppLaunchBadgeUtils.Companion.setXiaoMiBadgeNum(1, notification);
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A null manager skips both the post and the VdsAgent.onNotify report.
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
            VdsAgent.onNotify(notificationManager, notificationId, notification);
        }
    }

    /**
     * Loads imageUrl as a bitmap and posts the builder from the load callback, or posts at once
     * when the URL is empty. isRound selects a circular 150x150 crop and otherwise an 876x324
     * centre crop; bigImage adds BigPictureStyle on success.
     */
    private static void showNotificationWithImage(@NonNull Context context, NotificationCompat.Builder builder,
                                                  String imageUrl, int defaultIcon, Boolean isRound, Boolean bigImage) {
        if (TextUtils.isEmpty(imageUrl)) {
            showNotification(context, builder);
        } else {
            // Captured before the asynchronous load because another showNotification call may
            // advance lastNotificationId before the callback runs; posting with this value keeps
            // the notification on the same id as its PendingIntent request code and conversation
            // map entry.
            final int notificationId = lastNotificationId;
            RequestOptions requestOptions = isRound ? new RequestOptions().
                    transform(new CenterCrop(), new CircleCrop()).override(150, 150) : new
                    RequestOptions().transform(new CenterCrop()).override(876, 324);
            // The cache signature joins the URL with GlideHelper's version name for this context,
            // so cached data, which DiskCacheStrategy.ALL keeps in both source and transformed
            // form, is keyed by both values.
            Glide.with(context).asBitmap().apply(requestOptions)
                    .signature(new ObjectKey(imageUrl + GlideHelper.Companion.getVersionName(context))).
                            load(imageUrl).error(defaultIcon)
                    .priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The builder from the outer call is mutated here, after
                    // showNotificationWithImage has already returned.
                    builder.setLargeIcon(resource);
                    // bigLargeIcon(null) hides the large icon while the notification is expanded,
                    // so the picture is not shown twice.
                    if (bigImage) {
                        builder.setStyle(new NotificationCompat.BigPictureStyle()
                                .bigPicture(resource).bigLargeIcon(null));
                    }

                    LoggerManager.verbose("Notification", imageUrl + " 加载成功");
                    showNotification(context, builder, notificationId);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // A cleared load still posts, with the fallback drawable decoded from
                    // resources as the large icon.
                    builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), defaultIcon));
                    showNotification(context, builder, notificationId);

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failed load also posts, so a broken image URL does not suppress the
                    // notification; only the large icon falls back to defaultIcon.
                    super.onLoadFailed(errorDrawable);
                    builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), defaultIcon));
                    showNotification(context, builder, notificationId);

                }
            });
        }
    }

    /**
     * 创建通知渠道
     */
    public static void createLeanCloudNotificationChannel(@NonNull Context context) {
        // Registers only the LEANCLOUD_NOTIFICATION_ID channel, whose id is public unlike the
        // other channel ids; showNotification does not register this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android 8.0及以上版本需要设置
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                NotificationChannel leanCloudChannel = createLeanCloudNotificationChannel();
                if (leanCloudChannel != null) {
                    notificationManager.createNotificationChannel(leanCloudChannel);
                }
            }
        }
    }

    //创建通道  8.0 以上需要
    private static void createNotificationChannel(@NonNull Context context) {
        // Registers the chat and system channels whose ids the two showNotification builders use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android 8.0及以上版本需要设置
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                NotificationChannel messageChannel = createChartNotificationChannel();
                if (messageChannel != null) {
                    notificationManager.createNotificationChannel(messageChannel);
                }
                NotificationChannel systemChannel = createSystemNotificationChannel();
                if (systemChannel != null) {
                    notificationManager.createNotificationChannel(systemChannel);
                }
            }
        }
    }

    /**
     * Ids of channels that deleteExpireNotificationChannel removes; nothing in this class creates
     * them.
     */
    private static final String EXPIRE_CHAT_CHANNEL_ID_1 = "com.android.zalnolix.channel.id";
    private static final String EXPIRE_CHAT_CHANNEL_ID_2 = "chat";
    private static final String EXPIRE_SYSTEM_CHANNEL_ID = "system";
    private static final String EXPIRE_USE_CHAT_CHANNEL_ID = "userChat";
    /**
     * Channel id used by the SystemNotification builder; channel names and descriptions are what
     * the user sees in system settings.
     */
    private static final String SYSTEM_CHANNEL_ID = "com.android.edge.channel.setting";
    private static final String SYSTEM_CHANNEL_NAME = "系统消息";
    private static final String SYSTEM_CHANNEL_DESCRIPTION = "系统消息,接受活动/商品审核推送信息";
    private static final String EXPIRE_LEANCLOUD_NOTIFICATION_ID = "com.android.zalnolix.notification";
    public static final String LEANCLOUD_NOTIFICATION_ID = "com.android.edge.channel.leancloud";


    /**
     * On Android 8.0 and later, deletes each listed channel only while the platform still reports
     * it; below 8.0 nothing happens.
     */
    public static void deleteExpireNotificationChannel(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android 8.0及以上版本需要设置
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager.getNotificationChannel(EXPIRE_CHAT_CHANNEL_ID_1) != null) {
                notificationManager.deleteNotificationChannel(EXPIRE_CHAT_CHANNEL_ID_1);
            }
            if (notificationManager.getNotificationChannel(EXPIRE_CHAT_CHANNEL_ID_2) != null) {
                notificationManager.deleteNotificationChannel(EXPIRE_CHAT_CHANNEL_ID_2);
            }
            if (notificationManager.getNotificationChannel(EXPIRE_USE_CHAT_CHANNEL_ID) != null) {
                notificationManager.deleteNotificationChannel(EXPIRE_USE_CHAT_CHANNEL_ID);
            }
            if (notificationManager.getNotificationChannel(EXPIRE_SYSTEM_CHANNEL_ID) != null) {
                notificationManager.deleteNotificationChannel(EXPIRE_SYSTEM_CHANNEL_ID);
            }
            if (notificationManager.getNotificationChannel(EXPIRE_SYSTEM_CHANNEL_ID) != null) {
                notificationManager.deleteNotificationChannel(EXPIRE_SYSTEM_CHANNEL_ID);
            }
            if (notificationManager.getNotificationChannel(EXPIRE_LEANCLOUD_NOTIFICATION_ID) != null) {
                notificationManager.deleteNotificationChannel(EXPIRE_LEANCLOUD_NOTIFICATION_ID);
            }
        }
    }

    /**
     * Chat channel id, shared by createChartNotificationChannel and the ChartNotification builder.
     */
    private static final String USE_CHAT_CHANNEL_ID = "com.android.edge.channel.chat";
    private static final String CHAT_CHANNEL_NAME = "会话消息";
    private static final String CHAT_CHANNEL_DESCRIPTION = "会话消息,接受卖家或买家的及时消息以及订单状态变化信息";
    private static final String LEANCLOUD_CHANNEL_NAME = "edge消息";
    private static final String LEANCLOUD_CHANNEL_DESCRIPTION = "edge消息";

    //创建消息通道
    private static NotificationChannel createChartNotificationChannel() {
        // IMPORTANCE_HIGH lets chat notifications appear as heads-up; on 8.0 and later the channel
        // importance governs this, and the builder's PRIORITY_MAX applies only below 8.0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android 8.0及以上版本需要设置
            NotificationChannel notificationChannel = new NotificationChannel(USE_CHAT_CHANNEL_ID,
                    CHAT_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(CHAT_CHANNEL_DESCRIPTION);

            notificationChannel.enableLights(false); //关闭通知灯
            notificationChannel.setShowBadge(true);  //是否显示角标
            // 是否震动 震动模式：停止 开启 停止
            notificationChannel.enableVibration(true);
            // The pattern alternates off and on durations in milliseconds, starting with off: wait
            // 1000, vibrate 500, pause 2000.
            notificationChannel.setVibrationPattern(new long[]{1000, 500, 2000});
            //===让系统通知为静音===
            notificationChannel.setSound(null, Notification.AUDIO_ATTRIBUTES_DEFAULT);

            //设置锁屏可见 VISIBILITY_PUBLIC=可见
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // Once a channel with this id exists, the platform keeps the user's importance, sound
            // and vibration, so changes to these values reach only devices creating the channel
            // for the first time.
            return notificationChannel;
        }
        // Returns null below 8.0, and callers skip registration on null.
        return null;
    }

    //创建系统消息通道
    private static NotificationChannel createSystemNotificationChannel() {
        // Same settings as the chat channel except IMPORTANCE_DEFAULT, so system notifications do
        // not pop up as heads-up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android 8.0及以上版本需要设置
            NotificationChannel notificationChannel = new NotificationChannel(SYSTEM_CHANNEL_ID,
                    SYSTEM_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(SYSTEM_CHANNEL_DESCRIPTION);

            notificationChannel.enableLights(false); //关闭通知灯
            notificationChannel.setShowBadge(true);  //是否显示角标
            // 是否震动 震动模式：停止 开启 停止
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{1000, 500, 2000});
            //===让系统通知为静音===
            notificationChannel.setSound(null, Notification.AUDIO_ATTRIBUTES_DEFAULT);

            //设置锁屏可见 VISIBILITY_PUBLIC=可见
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            return notificationChannel;
        }
        return null;
    }

    /**
     * 创建edge消息通道
     */
    private static NotificationChannel createLeanCloudNotificationChannel() {
        // Mirrors the system channel's settings under LEANCLOUD_NOTIFICATION_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android 8.0及以上版本需要设置
            NotificationChannel notificationChannel = new NotificationChannel(LEANCLOUD_NOTIFICATION_ID,
                    LEANCLOUD_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(LEANCLOUD_CHANNEL_DESCRIPTION);

            notificationChannel.enableLights(false); //关闭通知灯
            notificationChannel.setShowBadge(true);  //是否显示角标
            // 是否震动 震动模式：停止 开启 停止
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{1000, 500, 2000});
            //===让系统通知为静音===
            notificationChannel.setSound(null, Notification.AUDIO_ATTRIBUTES_DEFAULT);

            //设置锁屏可见 VISIBILITY_PUBLIC=可见
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            return notificationChannel;
        }
        return null;
    }

    /**
     * Cancels every notification this app has posted, but leaves the conversation map and tag list
     * unchanged.
     */
    public static void cancelAll() {
        // Uses the application instance, so no caller Context is needed.
        NotificationManager notificationManager = (NotificationManager) BaseApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * Cancels every positive id recorded for the conversation, then drops the entry so later
     * notifications start a fresh list; an unknown conversation id does nothing.
     */
    public static void cancel(@NonNull Context context, String conversationId) {
        if (chartConversationNotificationTagMap.containsKey(conversationId)) {
            List<Integer> notificationIdList = chartConversationNotificationTagMap.get(conversationId);
            if (notificationIdList != null) {
                for (int i = 0; i < notificationIdList.size(); i++) {
                    Integer notificationId = notificationIdList.get(i);
                    // Stored ids start at 2 and wrap only to 1, so every id recorded by
                    // showNotification passes this check.
                    if (notificationId != null && notificationId > 0) {
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.cancel(notificationId);
                        }
                    }
                }
            }
            chartConversationNotificationTagMap.remove(conversationId);
        }
    }

    static {
        // LinkedHashMap keeps conversations in the order of their first notification; the
        // initializer runs at class load, before any static method can use the map.
        chartConversationNotificationTagMap = new LinkedHashMap<>();
    }
}
