/*
 * Forwards network accounting calls to android.net.TrafficStats: the thread-tag, operation-count
 * and Socket methods pass straight through, while datagram sockets take a version-dependent path.
 * From API 24 the platform's datagram methods are called through Api24Helper; below that the
 * socket's descriptor is taken with ParcelFileDescriptor, wrapped as a Socket by
 * DatagramSocketWrapper, and tagged or untagged as an ordinary socket, so both datagram methods
 * follow the same three steps.
 */
package unnamed;

import android.net.TrafficStats;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.net.DatagramSocket;
import java.net.Socket;
import java.net.SocketException;
import androidx.annotation.RequiresApi;

public final class TrafficStatsUtil {
    @Deprecated
    public static void clearThreadTag() {
        // 线程统计标签
        TrafficStats.clearThreadStatsTag();
    }

    @Deprecated
    public static int getThreadTag() {
        // 线程统计标签
        return TrafficStats.getThreadStatsTag();
    }

    @Deprecated
    public static void incrementOperationCount(int n) {
        // 线程的网络操作统计计数
        TrafficStats.incrementOperationCount(n);
    }

    @Deprecated
    public static void incrementOperationCountBy(int tag, int n) {
        // 以指定 tag 统计网络操作计数
        TrafficStats.incrementOperationCount(tag, n);
    }

    /**
     * The thread tag applies to sockets tagged afterwards on this thread, until it is changed or
     * cleared.
     */
    @Deprecated
    public static void setThreadTag(int n) {
        // 设置当前线程网络统计标签
        TrafficStats.setThreadStatsTag(n);
    }

    public static void tagDatagram(DatagramSocket datagramSocket) throws SocketException {
        // 为 UDP 套接字设置标签，API 24 以下通过包装的 Socket 处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Api24Helper.tagDatagramSocket(datagramSocket);
            return;
        }
        ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.fromDatagramSocket(datagramSocket);
        // The wrapper lets the Socket-only tagSocket call see the datagram socket's descriptor; if
        // it throws, detachFd below is skipped.
        TrafficStats.tagSocket(new DatagramSocketWrapper(datagramSocket, parcelFileDescriptor.getFileDescriptor()));
        // Detaches the descriptor from the ParcelFileDescriptor so that object no longer owns it;
        // the returned int is discarded.
        parcelFileDescriptor.detachFd();
    }

    @Deprecated
    public static void tagSocket(Socket socket) throws SocketException {
        // 为套接字设置统计标签
        TrafficStats.tagSocket(socket);
    }


    public static void untagDatagram(DatagramSocket datagramSocket) throws SocketException {
        // 移除 UDP 套接字的标签，API 24 以下通过包装的 Socket 处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Api24Helper.untagDatagramSocket(datagramSocket);
            return;
        }
        ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.fromDatagramSocket(datagramSocket);
        TrafficStats.untagSocket(new DatagramSocketWrapper(datagramSocket, parcelFileDescriptor.getFileDescriptor()));
        parcelFileDescriptor.detachFd();
    }

    @Deprecated
    public static void untagSocket(Socket socket) throws SocketException {
        TrafficStats.untagSocket(socket);
    }

    /**
     * Only reached after the SDK_INT >= N checks above, matching its RequiresApi(24) annotation.
     */
    @RequiresApi(24)
    public static class Api24Helper {
        public static void tagDatagramSocket(DatagramSocket datagramSocket) throws SocketException {
            TrafficStats.tagDatagramSocket(datagramSocket);
        }
        public static void untagDatagramSocket(DatagramSocket datagramSocket) throws SocketException {
            TrafficStats.untagDatagramSocket(datagramSocket);
        }
    }
}
