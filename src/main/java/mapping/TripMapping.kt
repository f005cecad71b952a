package mapping

import af.TariffDetail
import tripmodel.Trip

/**
 * A trip entry of the card server's reply as the trip the card screens show: the line's id and
 * name, the bus (intern) number, the direction, the section, the value (in cents and as money),
 * the date and time ("dd-MM-yyyy HH:mm" together), and the social attribute (its id, whether the
 * trip had one, and its short description).
 */
fun TariffDetail.toTripItem(): Trip = Trip(
  id ?: 0, label ?: "", (code ?: 0).toString(), kind ?: 0, data ?: "",
  String.format("$ %.2f", amount / 100f), amount, "$date $time", date ?: "", time ?: "",
  (category ?: 0).toInt() != 0, count ?: 0, extra ?: ""
)
