package com.quaveza;

/** Sizes in bytes of the QQ junk a scan found, per kind; the clean pages lower them as files go. */
public class QQJunkStats extends WeChatJunkStats {
}
