// Stand-in for TalkingData's account description (vendor SDK not served).
package com.tendcloud.tenddata;

public class TDAccount {
    public enum AccountType {
        ANONYMOUS, REGISTERED
    }
}
