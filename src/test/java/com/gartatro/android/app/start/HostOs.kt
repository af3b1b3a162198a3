package com.gartatro.android.app.start

import android.system.Os
import android.system.OsConstants
import java.io.FileDescriptor
import java.io.RandomAccessFile
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowOs

/**
 * The host's part of Android's file descriptors (robolectric.properties names it): Robolectric's
 * Os.lseek only records the offset, and on the JVM closing a stream of a descriptor closes the
 * descriptor, which Android leaves open. ExifInterface's saveAttributes on a descriptor (a
 * processed picture's tags) seeks it, copies it through a stream it closes, seeks and writes it.
 * So a descriptor of a file that Robolectric's ParcelFileDescriptor opened is sought for real,
 * and opened again once such a stream has closed it; every other one goes to Robolectric's ShadowOs.
 */
@Implements(Os::class)
class HostOs {
    companion object {
        private val descriptorFd = FileDescriptor::class.java.getDeclaredField("fd").apply { isAccessible = true }
        private val descriptorClosed = FileDescriptor::class.java.getDeclaredField("closed").apply { isAccessible = true }
        private val descriptorParent = FileDescriptor::class.java.getDeclaredField("parent").apply { isAccessible = true }
        private val filePath = RandomAccessFile::class.java.getDeclaredField("path").apply { isAccessible = true }
        private val robolectric = ShadowOs::class.java.declaredMethods.associateBy { it.name }.onEach { it.value.isAccessible = true }

        /** The files opened again, kept so that their cleaners don't close the descriptors they lent. */
        private val reopened = mutableListOf<RandomAccessFile>()

        @Implementation
        @JvmStatic
        fun lseek(fd: FileDescriptor, offset: Long, whence: Int): Long {
            val file = descriptorParent.get(fd) as? RandomAccessFile ?: return robolectric.getValue("lseek").invoke(null, fd, offset, whence) as Long
            if (!fd.valid()) synchronized(reopened) {
                val again = RandomAccessFile(filePath.get(file) as String, "rw").also { reopened += it }
                descriptorFd.setInt(fd, descriptorFd.getInt(again.fd))
                descriptorClosed.setBoolean(fd, false)
            }
            file.seek(offset + when (whence) { OsConstants.SEEK_CUR -> file.filePointer; OsConstants.SEEK_END -> file.length(); else -> 0 })
            return file.filePointer
        }

        @Implementation
        @JvmStatic
        fun sysconf(name: Int): Long = robolectric.getValue("sysconf").invoke(null, name) as Long
    }
}
