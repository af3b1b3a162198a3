/*
 * Wraps the FileDescriptor given at construction and returns that same instance from
 * getFileDescriptor, with no opening, checking or closing.
 */
package com.gartatro.android.domain.media_composer.source;

import java.io.FileDescriptor;

public class FileDescriptorDataSource implements DataSource {

    private final FileDescriptor fileDescriptor;

    public FileDescriptorDataSource(FileDescriptor fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    public FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }
}
