// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; not served by the registry): what the server
// answered to an upload.
package net.gotev.uploadservice.network

class ServerResponse(val code: Int, val body: ByteArray)
