/*
 * Empty element type for the product and website clip lists.
 */
package com.gartatro.android.app.common_models.posting

class DummyClipRequest
