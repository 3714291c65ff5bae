/*
 * Pins down how SystemCondition's adapter and message class behave, using hand-written hex
 * fixtures. The encodedHex helper encodes a value, checks that encodedSize equals the real byte
 * count, and returns lowercase hex. The decode helper parses hex back into a message. Cases cover
 * omitted nulls, sizes, repeated and unknown tags, truncation, redaction, copy, equality and
 * toString.
 */
package com.heytap.nearx.cloudconfig.bean

import com.heytap.nearx.protobuff.wire.Message
import okio.ByteString
import okio.ByteString.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.IOException

class SystemConditionTest {
    private val adapter = SystemCondition.ADAPTER

    private fun encodedHex(value: SystemCondition): String {
        val bytes = adapter.encode(value)
        assertEquals(bytes.size, adapter.encodedSize(value))
        return ByteString.of(*bytes).hex()
    }

    private fun decode(hex: String) = adapter.decode(decodeHex(hex))

    @Test
    fun adapterTypeIsTheMessageClass() {
        // javaType is a private field of Wire's ProtoAdapter, so reflection is needed to read
        // which class the adapter was built for.
        val javaType = com.squareup.wire.ProtoAdapter::class.java.getDeclaredField("javaType")
        javaType.isAccessible = true
        assertEquals(SystemCondition::class.java, javaType.get(adapter))
    }

    @Test
    fun encodesKnownFieldsLeavingNullsOut() {
        // 0a 01 61 is field 1, length-delimited, length 1, "a". 10 03 is field 2 as varint 3. Null
        // fields add no bytes.
        assertEquals("0a01611003", encodedHex(SystemCondition(package_name = "a", version_code = 3)))
    }

    @Test
    fun sizesStringsInUtf8BytesAndNegativeInt32InTenBytes() {
        // é takes two UTF-8 bytes (c3 a9), so the length prefix is 02 even though the string has
        // one character.
        assertEquals("4202c3a9", encodedHex(SystemCondition(model = "é")))
        // An int32 of -1 is sign-extended to 64 bits. After tag 58 this gives nine ff bytes and a
        // final 01.
        assertEquals("58ffffffffffffffffff01", encodedHex(SystemCondition(preview = -1)))
    }

    @Test
    fun decodesKnownFieldsLeavingMissingOnesNull() {
        val decoded = decode("0a01611003")
        assertEquals(SystemCondition(package_name = "a", version_code = 3), decoded)
        assertNull(decoded.model)
    }

    @Test
    fun lastOfARepeatedTagWins() {
        // Field 2 arrives twice, as 03 and then 05. Each read overwrites the last one, so 5
        // remains.
        assertEquals(5, decode("10031005").version_code)
    }

    @Test
    fun keepsUnknownTagsAndWritesThemBackAfterKnownOnes() {
        // 60 07 (field 12, varint) and 6a 02 78 79 (field 13, length-delimited) have no case, so
        // they are kept in the order they were read.
        val decoded = decode("60070a01616a027879")
        assertEquals(decodeHex("60076a027879"), decoded.unknownFields())
        // Known field 1 is written first, then the kept unknown bytes are appended unchanged.
        assertEquals("0a016160076a027879", encodedHex(decoded))
    }

    @Test(expected = IOException::class)
    fun truncatedInputThrows() {
        // The prefix 05 promises five bytes but only one follows, so the read runs past the end.
        decode("0a0561")
    }

    @Test
    fun redactKeepsKnownValuesAndDropsUnknownBytes() {
        val redacted = adapter.redact(decode("0a01616007"))
        assertEquals(SystemCondition(package_name = "a"), redacted)
        assertEquals(ByteString.EMPTY, redacted.unknownFields())
    }

    @Test
    fun copyKeepsWhatIsNotChanged() {
        val copied = decode("0a01616007").copy(version_code = 4)
        assertEquals("a", copied.package_name)
        assertEquals(4, copied.version_code)
        assertEquals(decodeHex("6007"), copied.unknownFields())
    }

    @Test
    fun unknownFieldsTakePartInEqualsButNotInHashCode() {
        val plain = SystemCondition(package_name = "a", version_code = 3)
        val withUnknown = plain.copy(unknownFields = decodeHex("6007"))
        assertNotEquals(plain, withUnknown)
        // hashCode ignores unknownFields, so values that are unequal only in those bytes still
        // hash alike.
        assertEquals(plain.hashCode(), withUnknown.hashCode())
        assertEquals(plain, SystemCondition(package_name = "a", version_code = 3))
        assertEquals(plain.hashCode(), SystemCondition(package_name = "a", version_code = 3).hashCode())
    }

    @Test
    fun toStringListsNonNullFields() {
        assertEquals("SystemCondition{package_name=a, version_code=3}",
            SystemCondition(package_name = "a", version_code = 3).toString())
        assertEquals("SystemCondition{}", SystemCondition().toString())
    }

    @Test(expected = AssertionError::class)
    fun newBuilderThroughTheJavaSuperclassThrows() {
        (SystemCondition() as Message<*, *>).newBuilder()
    }
}
