// Stand-in for Android Upload Service 4.x OkHttp stack (net.gotev:uploadservice-okhttp; not served by the
// registry): uploads go through this client.
package net.gotev.uploadservice.okhttp

import okhttp3.OkHttpClient

class OkHttpStack(val client: OkHttpClient)
