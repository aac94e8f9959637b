/*
 * Fixed command strings kept as hex text; nothing in this file turns them into bytes.
 */
package app.common

const val COMMAND_61_01 = "FF6106010000012C04FE"
const val COMMAND_61_00 = "FF6106000000012C04FE"
const val COMMAND_62_05 = "FF620611111100B405FE"
const val COMMAND_62_00 = "FF620611111100B400FE"
const val COMMAND_63_01 = "FF630101FE"
