package ad

/** The app's ad calls, under the name the splash and the graph use. */
typealias AdProvider = adapi.AdProvider
