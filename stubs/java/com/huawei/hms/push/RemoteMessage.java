// Stand-in for Huawei HMS push's remote message (vendor SDK not served). The app only passes it on
// to the base service, so it carries nothing.
package com.huawei.hms.push;

public class RemoteMessage {
}
