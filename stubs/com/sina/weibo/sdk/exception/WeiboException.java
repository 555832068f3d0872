// Stand-in for the Weibo SDK: a failed sign-in.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
}
