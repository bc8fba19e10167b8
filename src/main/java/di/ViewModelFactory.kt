package di

import androidx.lifecycle.ViewModelProvider

/**
 * The factory type screens hold for creating their view models.
 */
typealias ViewModelFactory = ViewModelProvider.Factory
