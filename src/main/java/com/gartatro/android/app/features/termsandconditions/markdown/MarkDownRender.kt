package com.gartatro.android.app.features.termsandconditions.markdown

import android.widget.TextView

/** Markdown render. */
interface MarkDownRender {

  /**
   * Render the markdown content in the specified view.
   *
   * @param content The content with markdown that must be rendered.
   * @param view The [TextView] where to render [content].
   */
  fun renderToView(content: String, view: TextView)
}
