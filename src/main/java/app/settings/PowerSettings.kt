package app.settings

/**
 * The settings under the name LayoutHelpers.kt gives them (CraftHintBuilder hands Settings to its
 * selectedStats); the members it reads are in app/layout/render/PowerNames.kt.
 */
typealias PowerSettings = Settings

/** How the enabled batteries combine into one reading (Settings.bankMode): SINGLE, PARALLEL, SERIES. */
typealias CombineMode = BankMode
