package p

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * MainViewModel's cachedLocations and cachedTracks (`p.f1()`): a state holder of a list, empty at
 * first. Nothing in the tree reads them yet, so which library class stood here is not known; this
 * holds the value as a MutableStateFlow does.
 */
class f1 : MutableStateFlow<List<Any?>> by MutableStateFlow(emptyList())
