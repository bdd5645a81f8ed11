package app.route

import app.ui.MainViewModel
import app.ui.renameBattery

/** The battery page's rename (SettingsContent): the battery of the address gets the new name. */
class RouteCallback(@JvmField val viewModel: MainViewModel) : U1.e_2<Any?, Any?, Any?> {
    override fun k(p1: Any?, p2: Any?): Any? {
        viewModel.renameBattery(p1 as String, p2 as String)
        return Unit
    }
}
