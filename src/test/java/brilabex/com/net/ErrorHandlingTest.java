/*
 * Checks how RxErrorHandler maps low-level network exceptions: a refused connection gets the same
 * code 1001 and message as a socket timeout, while a bare SocketException is not treated as a
 * timeout and falls to a different, generic message.
 */
package brilabex.com.net;

import static org.junit.Assert.assertEquals;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import brilabex.com.AppTest;
import brilabex.com.net.error.BaseException;
import brilabex.com.net.error.RxErrorHandler;

/** How failed calls are turned into the messages the user sees. */
public class ErrorHandlingTest extends AppTest {

    @Test
    public void refusedConnectionCountsAsTimeout() {
        RxErrorHandler handler = new RxErrorHandler(RuntimeEnvironment.getApplication());
        BaseException refused = handler.handlerError(new ConnectException("Connection refused"));
        assertEquals(1001, refused.getCode());
        assertEquals("网络连接超时", refused.getDisplayMessage());
        assertEquals(1001, handler.handlerError(new SocketTimeoutException()).getCode());
        assertEquals("未知错误", handler.handlerError(new SocketException()).getDisplayMessage());
    }
}
