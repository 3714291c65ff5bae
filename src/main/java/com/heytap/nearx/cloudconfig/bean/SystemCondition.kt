/*
 * Defines an immutable protobuf message of eleven nullable string or integer fields, read and
 * written by a hand-written adapter under tags 1 to 11. decode reads tags into local variables and
 * then builds one instance from them. encode writes each field under its tag and then appends any
 * unrecognised bytes kept from decoding. encodedSize must report exactly the byte count that
 * encode writes. The class also supplies copy, value equality, a cached hash and a toString that
 * lists only the fields that are set.
 */
package com.heytap.nearx.cloudconfig.bean

import com.heytap.nearx.protobuff.wire.FieldEncoding
import com.heytap.nearx.protobuff.wire.Message
import com.heytap.nearx.protobuff.wire.ProtoAdapter
import com.heytap.nearx.protobuff.wire.ProtoReader
import com.heytap.nearx.protobuff.wire.ProtoWriter
import com.heytap.nearx.protobuff.wire.WireField
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * SystemCondition entity
 *
 * @param package_name 包名
 * @param version_code 版本号
 * @param channel_id 渠道id
 * @param platform_brand 品牌
 * @param platform_os_version 系统版本
 * @param platform_android_version Android版本
 * @param model 机型
 * @param region_code 发布地区
 * @param preview 预览版标识
 */
class SystemCondition(
    @field:WireField(adapter = "com.heytap.nearx.protobuff.wire.ProtoAdapter#STRING", tag = 1)
    val package_name: String? = null,
    @field:WireField(adapter = "com.heytap.nearx.protobuff.wire.ProtoAdapter#INT32", tag = 2)
    val version_code: Int? = null,
    @field:WireField(adapter = "com.heytap.nearx.protobuff.wire.ProtoAdapter#STRING", tag = 3)
    val build_number: String? = null,
    @field:WireField(adapter = "com.heytap.nearx.protobuff.wire.ProtoAdapter#STRING", tag = 4)
    val channel_id: String? = null,
    @field:WireField(adapter = "com.heytap.nearx.protobuff.wire.ProtoAdapter#STRING", tag = 5)
    val platform_brand: String? = null,
    @field:WireField(adapter = "com.heytap.nearx.protobuff.wire.ProtoAdapter#STRING", tag = 6)
    val platform_os_version: String? = null,
    @field:WireField(adapter = "com.heytap.nearx.protobuff.wire.ProtoAdapter#INT32", tag = 7)
    val platform_android_version: Int? = null,
    @field:WireField(adapter = "com.heytap.nearx.protobuff.wire.ProtoAdapter#STRING", tag = 8)
    val model: String? = null,
    @field:WireField(adapter = "com.heytap.nearx.protobuff.wire.ProtoAdapter#STRING", tag = 9)
    val region_code: String? = null,
    @field:WireField(adapter = "com.heytap.nearx.protobuff.wire.ProtoAdapter#INT32", tag = 10)
    val adg_model: Int? = null,
    @field:WireField(adapter = "com.heytap.nearx.protobuff.wire.ProtoAdapter#INT32", tag = 11)
    val preview: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY

) : Message<SystemCondition, Nothing>(ADAPTER, unknownFields) {
    // A tag number lives in four places: the field's WireField annotation, the decode branch, the
    // encode call and the encodedSize term. Change all four together, or a field will decode into
    // the wrong property or be sized wrongly.
    companion object {
        /**
         * Exposes ADAPTER as a plain static field, so Java code and the Message base constructor
         * can reach it without a companion accessor.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SystemCondition> = object : ProtoAdapter<SystemCondition>(
            FieldEncoding.LENGTH_DELIMITED,
            SystemCondition::class.java
        ) {
            // Uses one pass over the input. Each known tag fills its local variable, and a tag
            // that appears twice keeps its last value because the branch simply reassigns. Any tag
            // that never appears leaves its field null.
            override fun decode(reader: ProtoReader): SystemCondition {
                var package_name: String? = null
                var version_code: Int? = null
                var build_number: String? = null
                var channel_id: String? = null
                var platform_brand: String? = null
                var platform_os_version: String? = null
                var platform_android_version: Int? = null
                var model: String? = null
                var region_code: String? = null
                var adg_model: Int? = null
                var preview: Int? = null

                // Tags outside 1 to 11 go to readUnknownField. The bytes that forEachTag returns
                // become unknownFields, so fields this class does not know survive a decode and
                // re-encode cycle.
                val unknownFields = reader.forEachTag {
                    when (it) {
                        1 -> package_name = ProtoAdapter.STRING.decode(reader)
                        2 -> version_code = ProtoAdapter.INT32.decode(reader)
                        3 -> build_number = ProtoAdapter.STRING.decode(reader)
                        4 -> channel_id = ProtoAdapter.STRING.decode(reader)
                        5 -> platform_brand = ProtoAdapter.STRING.decode(reader)
                        6 -> platform_os_version = ProtoAdapter.STRING.decode(reader)
                        7 -> platform_android_version = ProtoAdapter.INT32.decode(reader)
                        8 -> model = ProtoAdapter.STRING.decode(reader)
                        9 -> region_code = ProtoAdapter.STRING.decode(reader)
                        10 -> adg_model = ProtoAdapter.INT32.decode(reader)
                        11 -> preview = ProtoAdapter.INT32.decode(reader)
                        else -> { reader.readUnknownField(it) }
                    }
                }

                // Arguments are positional and must follow the constructor order, with
                // build_number third and adg_model tenth.
                return SystemCondition(
                    package_name,
                    version_code,
                    build_number,
                    channel_id,
                    platform_brand,
                    platform_os_version,
                    platform_android_version,
                    model,
                    region_code,
                    adg_model,
                    preview,
                    unknownFields
                )
            }

            // Writes fields in ascending tag order. The nullable value is passed straight to
            // encodeWithTag, which decides how an absent field is written.
            override fun encode(writer: ProtoWriter, value: SystemCondition) {
                value.run {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, package_name)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, version_code)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, build_number)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, channel_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, platform_brand)
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, platform_os_version)
                    ProtoAdapter.INT32.encodeWithTag(writer, 7, platform_android_version)
                    ProtoAdapter.STRING.encodeWithTag(writer, 8, model)
                    ProtoAdapter.STRING.encodeWithTag(writer, 9, region_code)
                    ProtoAdapter.INT32.encodeWithTag(writer, 10, adg_model)
                    ProtoAdapter.INT32.encodeWithTag(writer, 11, preview)

                    // Re-emits the preserved unknown bytes after the known fields, so an adapter
                    // that knows more tags can still read them.
                    writer.writeBytes(value.unknownFields())
                }
            }

            // The result is used as the length of this message when it is nested or framed, so it
            // must add up the same fields and the same unknown bytes that encode writes.
            override fun encodedSize(value: SystemCondition): Int {
                return value.run {
                    ProtoAdapter.STRING.encodedSizeWithTag(1, package_name) +
                        ProtoAdapter.INT32.encodedSizeWithTag(2, version_code) +
                        ProtoAdapter.STRING.encodedSizeWithTag(3, build_number) +
                        ProtoAdapter.STRING.encodedSizeWithTag(4, channel_id) +
                        ProtoAdapter.STRING.encodedSizeWithTag(5, platform_brand) +
                        ProtoAdapter.STRING.encodedSizeWithTag(6, platform_os_version) +
                        ProtoAdapter.INT32.encodedSizeWithTag(7, platform_android_version) +
                        ProtoAdapter.STRING.encodedSizeWithTag(8, model) +
                        ProtoAdapter.STRING.encodedSizeWithTag(9, region_code) +
                        ProtoAdapter.INT32.encodedSizeWithTag(10, adg_model) +
                        ProtoAdapter.INT32.encodedSizeWithTag(11, preview) +
                        value.unknownFields().size()
                }
            }

            // Keeps every declared field, since none is marked for redaction, and drops only the
            // preserved unknown bytes.
            override fun redact(value: SystemCondition): SystemCondition {
                return value.copy(unknownFields = ByteString.EMPTY)
            }
        }
    }

    // Each parameter defaults to the current value, so callers name only what changes. For
    // example, copy(preview = 1) keeps the other ten fields and the unknown bytes.
    fun copy(
        package_name: String? = this.package_name,
        version_code: Int? = this.version_code,
        build_number: String? = this.build_number,
        channel_id: String? = this.channel_id,
        platform_brand: String? = this.platform_brand,
        platform_os_version: String? = this.platform_os_version,
        platform_android_version: Int? = this.platform_android_version,
        model: String? = this.model,
        region_code: String? = this.region_code,
        adg_model: Int? = this.adg_model,
        preview: Int? = this.preview,
        unknownFields: ByteString = this.unknownFields()
    ) = SystemCondition(
        package_name,
        version_code,
        build_number,
        channel_id,
        platform_brand,
        platform_os_version,
        platform_android_version,
        model,
        region_code,
        adg_model,
        preview,
        unknownFields
    )

    // Two messages with identical fields but different unknown bytes compare unequal, because
    // unknownFields is checked first.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SystemCondition) return false
        return unknownFields() == other.unknownFields() &&
            package_name == other.package_name &&
            version_code == other.version_code &&
            build_number == other.build_number &&
            channel_id == other.channel_id &&
            platform_brand == other.platform_brand &&
            platform_os_version == other.platform_os_version &&
            platform_android_version == other.platform_android_version &&
            model == other.model &&
            region_code == other.region_code &&
            adg_model == other.adg_model &&
            preview == other.preview
    }

    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
    // unknownFields is left out, which still keeps equal objects hashing equally.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // Null fields contribute 0, and each later field is folded in as result * 37 + hash.
            // For example, adg_model = 2 and preview = 3 with all else null gives 0 until
            // adg_model, then 2, then 2 * 37 + 3 = 77.
            result = package_name?.hashCode() ?: 0
            result = result * 37 + (version_code?.hashCode() ?: 0)
            result = result * 37 + (build_number?.hashCode() ?: 0)
            result = result * 37 + (channel_id?.hashCode() ?: 0)
            result = result * 37 + (platform_brand?.hashCode() ?: 0)
            result = result * 37 + (platform_os_version?.hashCode() ?: 0)
            result = result * 37 + (platform_android_version?.hashCode() ?: 0)
            result = result * 37 + (model?.hashCode() ?: 0)
            result = result * 37 + (region_code?.hashCode() ?: 0)
            result = result * 37 + (adg_model?.hashCode() ?: 0)
            result = result * 37 + (preview?.hashCode() ?: 0)
            // A message whose hash works out to 0, such as one with every field null, is never
            // cached and is recomputed on each call. Int overflow simply wraps.
            hashCode = result
        }
        return result
    }

    // Hidden from Kotlin callers; the Nothing builder type in the superclass means no builder
    // exists. Use the constructor or copy instead.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    // Any call that still reaches this method ends in AssertionError.
    override fun newBuilder(): Nothing = throw AssertionError()

    // Omits null fields entirely. package_name = "a" with preview = 1 gives
    // SystemCondition{package_name=a, preview=1}, and an all-null message gives SystemCondition{}.
    // Unknown bytes are never shown.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (package_name != null) result += """package_name=${package_name}"""
        if (version_code != null) result += """version_code=${version_code}"""
        if (build_number != null) result += """build_number=${build_number}"""
        if (channel_id != null) result += """channel_id=${channel_id}"""
        if (platform_brand != null) result += """platform_brand=${platform_brand}"""
        if (platform_os_version != null) result += """platform_os_version=${platform_os_version}"""
        if (platform_android_version != null) result += """platform_android_version=${platform_android_version}"""
        if (model != null) result += """model=${model}"""
        if (region_code != null) result += """region_code=${region_code}"""
        if (adg_model != null) result += """adg_model=${adg_model}"""
        if (preview != null) result += """preview=${preview}"""
        // Joins the collected name=value entries in tag order, separated by a comma and space,
        // inside the braces.
        return result.joinToString(
            prefix = "SystemCondition{",
            separator = ", ",
            postfix = "}"
        )
    }
}
