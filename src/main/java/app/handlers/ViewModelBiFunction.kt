package app.handlers

import app.battery.BmsType
import app.ui.MainViewModel
import app.ui.setBatteryActive
import app.ui.setBatteryProtocol

/**
 * The battery page's two-argument view-model callbacks (SettingsContent), by address: 1 active on or off, 2 the
 * protocol, 3 a mode key for the BMS, whose key bytes and write path are not in the code yet (it does nothing).
 */
class ViewModelBiFunction(@JvmField val which: Int, @JvmField val viewModel: MainViewModel) : U1.e_2<Any?, Any?, Any?> {
    override fun k(p1: Any?, p2: Any?): Any? {
        when (which) {
            1 -> viewModel.setBatteryActive(p1 as String, p2 as Boolean)
            2 -> viewModel.setBatteryProtocol(p1 as String, p2 as BmsType)
            3 -> Unit
            else -> throw IllegalArgumentException("ViewModelBiFunction $which is not written")
        }
        return Unit
    }
}
