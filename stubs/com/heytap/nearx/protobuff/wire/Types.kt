// Stand-in for the maker's repackaged protobuf runtime: these types are Square's Wire runtime
// (com.squareup.wire), used as they are.
package com.heytap.nearx.protobuff.wire

typealias FieldEncoding = com.squareup.wire.FieldEncoding
typealias Message<M, B> = com.squareup.wire.Message<M, B>
typealias ProtoWriter = com.squareup.wire.ProtoWriter
typealias WireField = com.squareup.wire.WireField
