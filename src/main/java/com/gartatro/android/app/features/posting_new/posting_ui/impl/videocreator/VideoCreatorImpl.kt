/*
 * Concatenates local video files into one MP4 using mp4parser, inside a Single. The Single does
 * the work only when subscribed and reports any exception as an error. Each input is parsed into a
 * Movie. Its sound and video tracks are gathered in input order, and each kind is joined by one
 * AppendTrack before the Movie is built and written out.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.videocreator

import android.net.Uri
import com.googlecode.mp4parser.authoring.Movie
import com.googlecode.mp4parser.authoring.Track
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator
import com.googlecode.mp4parser.authoring.tracks.AppendTrack
import io.reactivex.Single
import java.io.File
import java.io.RandomAccessFile
import java.util.LinkedList
import javax.inject.Inject

class VideoCreatorImpl @Inject constructor() : VideoCreator {

  override fun createVideoFromUris(uris: List<Uri>, outputFilePath: String): Single<Uri> {
    return doAppend(uris, outputFilePath)
  }

  private fun doAppend(uris: List<Uri>, outputFilePath: String): Single<Uri> {
    return Single.fromCallable {
      // Only the path component is used, so uris must name local files; uris with no path are
      // dropped.
      val paths = uris.mapNotNull { it.path }
      val fileList = arrayListOf<File>()
      val videoList = arrayListOf<Movie>()
      for (i in paths.indices) {
        fileList.add(File(paths[i]))
        videoList.add(MovieCreator.build(File(paths[i]).absolutePath))
      }

      val videoTracks = LinkedList<Track>()
      val audioTracks = LinkedList<Track>()

      // Get all video and audio tracks
      for (movie in videoList) {
        for (track in movie.tracks) {
          if (track.handler == "soun") {
            audioTracks.add(track)
          }
          if (track.handler == "vide") {
            videoTracks.add(track)
          }
        }
      }

      // Add both audio video tracks to video movie
      val resultVideo = Movie()

      // Empty kinds are skipped, so with no usable inputs the built file holds no tracks.
      if (audioTracks.isNotEmpty()) {
        resultVideo.addTrack(AppendTrack(*audioTracks.toTypedArray()))
      }

      if (videoTracks.isNotEmpty()) {
        resultVideo.addTrack(AppendTrack(*videoTracks.toTypedArray()))
      }

      // Build the container box from resultVideo
      val out = DefaultMp4Builder().build(resultVideo)

      // Write file to storage
      val fc = RandomAccessFile(String.format(outputFilePath), "rw").channel
      try {
        out.writeContainer(fc)
      } finally {
        // Runs even when writing fails, so the channel is always closed.
        fc.close()
      }

      Uri.fromFile(File(outputFilePath))
    }
  }
}
