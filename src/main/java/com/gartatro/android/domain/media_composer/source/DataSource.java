/*
 * Supplies a FileDescriptor for media input and nests a Listener for reporting errors.
 */
package com.gartatro.android.domain.media_composer.source;

import java.io.FileDescriptor;

public interface DataSource {

    FileDescriptor getFileDescriptor();

    interface Listener {

        void onError(Exception exception);
    }
}
