/*
 * Sends one text command to a server over a short-lived socket and parses the reply to decide
 * success or failure. The public entry points choose the command, and sendCommand does the
 * connect, write and read for each one. The connect tries plain TCP first and then TLS on port +
 * 2. Each request is one NUL-terminated string followed by an end marker byte. The reply is read
 * byte by byte through a small state machine: a "result" header returns normally, and an "error"
 * header is turned into a CompositeRuntimeException carrying the server's message.
 */
package com.telrator.common;

import com.telrator.common.security.SecurityUtil;

import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Selector;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class PingSocket {
    private static final String PING_COMMAND = "ping -1 -1";
    private static final String PING2_COMMAND = "ping2 -1 -1";
    private static final String STOP_SERVER_COMMAND = "stopserver -1 -1";

    private static final byte TYPE_CODE_STRING = 9;
    private static final byte TYPE_CODE_END = 50;

    private static final int READ_COMMAND = 0;
    private static final int READ_STRING_TYPE_CODE = 1;
    private static final int SKIP_AHEAD = 2;
    private static final int READ_STRING_VALUE = 3;

    /**
     * One buffer shared by every call for both the request and the reply. The methods that use it
     * are static synchronized, so calls never overlap. A request longer than 1024 bytes, such as
     * one with a long auth64 value, makes put throw BufferOverflowException.
     */
    private static ByteBuffer buf = ByteBuffer.allocate(1024);

    public static synchronized void pingServer(String host, int port, long timeout,
                                               boolean isPing2) {
        try {
            if (isPing2) {
                sendCommand(PING2_COMMAND, host, port, timeout, null);
            } else {
                sendCommand(PING_COMMAND, host, port, timeout, null);
            }
        } catch (IOException ex) {
            throw new CompositeRuntimeException(ex);
        }
    }

    public static synchronized void stopServer(String host, int port,
                                               long timeout, String auth64) {
        try {
            sendCommand(STOP_SERVER_COMMAND, host, port, timeout, auth64);
        } catch (IOException ex) {
            throw new CompositeRuntimeException(ex);
        }
    }

    /**
     * IOExceptions from connecting, writing or reading are thrown to the caller. Protocol errors
     * and server-reported errors surface as CompositeRuntimeException.
     */
    private static synchronized void sendCommand(String command, String host,
                                                 int port, long timeout, String auth64) throws IOException {
        Socket socket = null;
        try {
            try {
                socket = new Socket(host, port);

            } catch (IOException ioex) {
            	// if the plain connection fails, try port + 2 with a secure socket.
                try {
                	// Fallback connection. If port + 2 also refuses, the first failure (ioex) is
                	// rethrown, so the caller sees the error for the plain port.
                	socket = new Socket(host, port + 2);
                } catch (IOException ioex2) {
                    throw ioex;
                }
                SSLContext sslContext = null;
                try {
                    sslContext = SSLContext.getInstance("TLS");
                } catch (NoSuchAlgorithmException nsaex) {
                    IOException tmp = new IOException(nsaex.getMessage());
                    tmp.initCause(nsaex);
                    throw tmp;
                }
                try {
                    sslContext.init(null, null, null);
                } catch (KeyManagementException kmex) {
                    IOException tmp = new IOException(kmex.getMessage());
                    tmp.initCause(kmex);
                    throw tmp;
                }
                SSLSocketFactory sf = sslContext.getSocketFactory();
                // Layers TLS over the already-connected raw socket. With autoClose set to true,
                // closing the SSL socket in the finally block also closes the underlying one.
                socket = sf.createSocket(socket, host, port, true);
                SecurityUtil.setEnabledSSLProtocols((SSLSocket)socket);
                SSLParameters sslParams = ((SSLSocket)socket).getSSLParameters();
                // With HTTPS endpoint identification, the handshake checks that the server
                // certificate matches the host name.
                sslParams.setEndpointIdentificationAlgorithm("HTTPS");
                ((SSLSocket)socket).setSSLParameters(sslParams);
            }

            // The long timeout is cast to int milliseconds. A read that waits longer throws
            // SocketTimeoutException, which is an IOException, and 0 means wait forever.
            socket.setSoTimeout((int) timeout);

            buf.clear();
            append(buf, command);
            if (auth64!=null) {
                buf.put((byte) ' ');
                append(buf, "auth64=");
                append(buf, auth64);
            }

            // The NUL byte ends the command string, and TYPE_CODE_END marks the end of the
            // message.
            buf.put((byte) 0);

            buf.put(TYPE_CODE_END);

            buf.flip();
            // After flip, the limit equals the number of bytes put, so exactly the request is
            // written.
            socket.getOutputStream().write(buf.array(), 0, buf.limit());

            int state = READ_COMMAND;
            int num, skipCount = 0;
            StringBuffer cmdbuf = new StringBuffer();
            char c;

            String cmd = null;

            commandLoop: while (true) {
                buf.clear();
                // read fills the backing array directly, bypassing the buffer's own position.
                // Position and limit are therefore set by hand to cover just the num bytes
                // received. The reply may arrive across several reads, so state and cmdbuf carry
                // over between iterations.
                num = socket.getInputStream().read(buf.array());
                if (num==-1) throw new IOException(command + ": connection closed");
                buf.position(0);
                buf.limit(num);
                while (buf.position() < buf.limit()) {
                    c = (char) buf.get();
                    switch (state) {
                        case READ_COMMAND:
                            // The reply header ends at the first NUL. "result -1 -1" means
                            // success. A header starting with "error -1 -1" switches to reading an
                            // error string, and any other header is rejected.
                            if (c == 0) {
                                cmd = cmdbuf.toString();
                                if (cmd.equals("result -1 -1")) break commandLoop;
                                else if (cmd.startsWith("error -1 -1")) state = READ_STRING_TYPE_CODE;
                                else throw new CompositeRuntimeException("common", 2903201, new Object[]{cmd});
                            } else {
                                cmdbuf.append(c);
                            }
                            break;
                        case READ_STRING_TYPE_CODE:
                            // The error payload must begin with the string type code. The four
                            // bytes after it are skipped before the text.
                            if (c != TYPE_CODE_STRING) {
                                throw new CompositeRuntimeException("common", 2903201, new Object[]{cmd});
                            }
                            state = SKIP_AHEAD;
                            skipCount = 4;
                            break;
                        case SKIP_AHEAD:
                            // skipCount starts at 4 and drops on each byte (4→3→2→1→0). The fourth
                            // byte ends the skip, and cmdbuf is cleared so it can hold the error
                            // text.
                            if (--skipCount == 0) {
                                cmdbuf.setLength(0);
                                state = READ_STRING_VALUE;
                            }
                            break;
                        case READ_STRING_VALUE:
                            if (c == 0) {
                                String msg = cmdbuf.toString();
                                // The error code depends on whether the header ends with
                                // "AuthenticationError". The collected text up to the next NUL
                                // becomes the exception argument.
                                int code = cmd.endsWith("AuthenticationError")?2903211:2903200;
                                throw new CompositeRuntimeException("common", code, new Object[]{msg});
                            } else {
                                cmdbuf.append(c);
                            }
                            break;
                    }
                }
            }
        } catch (IOException ex) {
            throw ex;
        } finally {
            // The socket is closed on every path, and any error from close is ignored so it cannot
            // hide the real outcome.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ex) {
                }
            }
        }
    }
    /**
     * Writes each char's low 8 bits only, so characters above 0xFF are not sent intact.
     */
    private static void append(ByteBuffer buf, String str) {
        for (int i=0; i<str.length(); i++) {
            buf.put((byte)str.charAt(i));
        }
    }

    /**
     * Waits until the selector reports ready keys or until timeout milliseconds pass. It sleeps
     * 100 ms between empty selects and returns 0 once the current time reaches endTime.
     */
    private static int select(Selector selector, long timeout) throws IOException {
        int counter = 0;
        long curTime = System.currentTimeMillis();
        long endTime = curTime + timeout;
        int num = 0;

        while ((num = selector.select(endTime - curTime)) == 0) {
            curTime = System.currentTimeMillis();
            if (curTime >= endTime) return 0;
            try {
                java.lang.Thread.sleep(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return num;
    }
}
