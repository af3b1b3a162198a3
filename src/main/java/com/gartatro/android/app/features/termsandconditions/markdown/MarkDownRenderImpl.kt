/*
 * Renders markdown into a TextView through one Markwon instance, built when the object is created
 * and configured by a theme plugin; renderToView passes the content and view straight to that
 * instance.
 */
package com.gartatro.android.app.features.termsandconditions.markdown

import android.content.Context
import android.widget.TextView

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme

/** Markdown render implementation using [Markwon] library. */
class MarkDownRenderImpl(context: Context) : MarkDownRender {

  private val markwon: Markwon =
    Markwon.builder(context)
      .usePlugin(
        object : AbstractMarkwonPlugin() {
          override fun configureTheme(builder: MarkwonTheme.Builder) {
            // A heading break height of zero means no divider line is drawn below headings.
            builder.headingBreakHeight(0)
          }
        }
      )
      .build()

  override fun renderToView(content: String, view: TextView) {
    markwon.setMarkdown(view, content)
  }
}
