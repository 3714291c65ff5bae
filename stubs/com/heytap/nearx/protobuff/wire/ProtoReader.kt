// Stand-in for the maker's repackaged protobuf runtime: reads one message's tags through Square's
// Wire ProtoReader and keeps the fields that no case claims.
package com.heytap.nearx.protobuff.wire

import okio.Buffer
import okio.ByteString

class ProtoReader(internal val reader: com.squareup.wire.ProtoReader) {
    private val unknownFields = Buffer()

    /** Calls [tagHandler] for each tag of the message and returns the bytes of its unknown fields. */
    fun forEachTag(tagHandler: (Int) -> Any): ByteString {
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            tagHandler(tag)
        }
        reader.endMessage(token)
        return unknownFields.readByteString()
    }

    /** Reads the current field and keeps it, tag and value, among the unknown fields. */
    fun readUnknownField(tag: Int) {
        @Suppress("UNCHECKED_CAST")
        val adapter = reader.peekFieldEncoding().rawProtoAdapter() as com.squareup.wire.ProtoAdapter<Any>
        adapter.encodeWithTag(ProtoWriter(unknownFields), tag, adapter.decode(reader))
    }
}
