/*
 * Round-trips one SystemCondition through its adapter: encodes it, prints the bytes as hex, then
 * decodes those bytes and prints the message.
 */
import com.heytap.nearx.cloudconfig.bean.SystemCondition

/** Encodes a condition, prints its bytes in hex, decodes them and prints the result. */
fun main() {
    val condition = SystemCondition(
        package_name = "com.example.app",
        version_code = 3,
        platform_brand = "brand",
        platform_android_version = 33,
        region_code = "CN"
    )
    val bytes = SystemCondition.ADAPTER.encode(condition)
    println(bytes.joinToString("") { "%02x".format(it) })
    println(SystemCondition.ADAPTER.decode(bytes))
}
