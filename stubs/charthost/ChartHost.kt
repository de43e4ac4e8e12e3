// Vico: a stand-in for the chart host that holds its renderer.
package charthost

class ChartHost(val renderer: Any)
