package app.action

/**
 * What ProfileNavHost hands on to a destination's screen (DestinationContent): [openTitle] opens a
 * title's card, [openFeature] a feature screen by LacornApp's feature strings (such as "Premium").
 */
class Navigator(val openTitle: (Any?) -> Any?, val openFeature: (Any?) -> Any?)
