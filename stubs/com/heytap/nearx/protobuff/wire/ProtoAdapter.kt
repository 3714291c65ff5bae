// Stand-in for the maker's repackaged protobuf runtime: an adapter on Square's Wire ProtoAdapter,
// whose decode takes this package's ProtoReader and whose tagged writes skip a null value.
package com.heytap.nearx.protobuff.wire

abstract class ProtoAdapter<E>(fieldEncoding: FieldEncoding, javaType: Class<*>) :
    com.squareup.wire.ProtoAdapter<E>(fieldEncoding, javaType) {

    abstract fun decode(reader: ProtoReader): E

    final override fun decode(reader: com.squareup.wire.ProtoReader): E = decode(ProtoReader(reader))

    override fun encodeWithTag(writer: ProtoWriter, tag: Int, value: E?) {
        if (value != null) super.encodeWithTag(writer, tag, value)
    }

    override fun encodedSizeWithTag(tag: Int, value: E?): Int =
        if (value == null) 0 else super.encodedSizeWithTag(tag, value)

    private class Wire<E>(
        fieldEncoding: FieldEncoding,
        javaType: Class<*>,
        private val wire: com.squareup.wire.ProtoAdapter<E>
    ) : ProtoAdapter<E>(fieldEncoding, javaType) {
        override fun encodedSize(value: E): Int = wire.encodedSize(value)
        override fun encode(writer: ProtoWriter, value: E) = wire.encode(writer, value)
        override fun decode(reader: ProtoReader): E = wire.decode(reader.reader)
    }

    /**
     * Only STRING and INT32 are defined in this stub, while the Wire runtime's ProtoAdapter also
     * offers other adapters, such as BOOL, INT64 and BYTES.
     */
    companion object {
        @JvmField
        val STRING: ProtoAdapter<String> =
            Wire(FieldEncoding.LENGTH_DELIMITED, String::class.java, com.squareup.wire.ProtoAdapter.STRING)

        @JvmField
        val INT32: ProtoAdapter<Int> =
            Wire(FieldEncoding.VARINT, Int::class.javaObjectType, com.squareup.wire.ProtoAdapter.INT32)
    }
}
