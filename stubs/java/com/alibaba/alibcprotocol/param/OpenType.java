// Stand-in for Alibaba Baichuan's page open mode (vendor SDK not served).
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Auto
}
