/*
 * Wraps a socket connect as a PrivilegedExceptionAction so it can be run through a
 * privileged-execution call. run connects the held socket to the held address and uses the
 * factory's connectTimeout as the timeout.
 */
package app.net.connect;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.PrivilegedExceptionAction;

import org.apache.http.impl.pool.BasicConnFactory;

public final class SocketConnectAction implements PrivilegedExceptionAction<Void> {

    public final BasicConnFactory connFactory;

    public final Socket socket;

    public final InetSocketAddress address;

    public SocketConnectAction(BasicConnFactory connFactory, Socket socket, InetSocketAddress address) {
        this.connFactory = connFactory;
        this.socket = socket;
        this.address = address;
    }

    @Override
    public Void run() throws IOException {
        // Per Socket.connect, the timeout is in milliseconds and zero means wait without limit; an
        // IOException propagates to whoever runs the action.
        socket.connect(address, connFactory.connectTimeout);
        return null;
    }
}
