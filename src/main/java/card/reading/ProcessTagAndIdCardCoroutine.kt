/*
 * Reads a card's trips over NFC through a server-side virtual SAM session and posts the outcome to
 * the view model. It builds a CardReadingService and a VsamToken, opens the tag briefly only to
 * read its SAK, and accepts only MIFARE Classic modes. It then logs in with the token and device
 * details, opens the channel, authenticates, flushes pending results and runs
 * ReadCardTripsCommand. Every path ends in a numeric status, and the final when turns it into a
 * result on model.tripsResult or, for a rejected login, a fresh token request that calls
 * processTagAndId again.
 */
package card.reading

import android.nfc.tech.NfcA
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.os.Build
import app.nfc.util.ByteCodec
import app.card.CardMemory
import app.nfc.NfcTagTransaction as CardReadingService
import com.quadero.subemobileclient.core.State
import com.quadero.subemobileclient.security.SecurityWrapper
import com.quadero.subemobileclient.security.VsamToken
import com.quadero.tmiapp.common.model.TagAndId
import com.quadero.tmiapp.main.model.CardTripsReadingResult
import com.quadero.tmiapp.trip_validation.card_reading.model.api.sam_virtual_token.model.SamVirtualToken
import com.quadero.tmiapp.trip_validation.card_reading.viewmodel.CardReadingViewModel
import com.quadero.tmiapp.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.nfc.command.ReadCardCommand as CardCommand
import app.nfc.mifare.CardCommandException as CommandException
import commandresult.CardTripsResult
import cardreading.ReadingFailureHandler
import java.io.IOException
import java.math.BigInteger
import java.nio.charset.Charset
import java.util.Arrays
import mapping.toTripItem
import app.nfc.reader.MifareReadException as NfcCommunicationException
import tripmodel.CardNotFoundResult as BlockedCard
import tripmodel.CardBlockedResult as NoTrips
import tripmodel.CardNumberTripsResult as ReadingError
import tripmodel.CardInvalidResult as SuspendedCard
import tripmodel.Trip as TripItem
import tripmodel.TripListResult as TripsRead
import readtrips.ReadCardTripsCommand
import security.channel.SecureChannelException as AuthenticationException
import app.socket.ClientException as ServerConnectionException

suspend fun ProcessTagAndIdCardCoroutine(tagAndId: TagAndId, samVirtualToken: SamVirtualToken?, model: CardReadingViewModel)
{
  // Built from the tag, its id and the server address and port from string resources; a
  // non-numeric port string makes toInt throw before any other work runs.
  val cardReadingService = CardReadingService(
    model.context,
    tagAndId.tag, tagAndId.id,
    model.context.getString(R.string.server_ip_value),
    model.context.getString(R.string.server_port_value).toInt(),
    "2.0.4-24"
  )

  // The token fields are Base64-decoded into byte arrays; a null token or a null expiration makes
  // this throw, so a token is required even though the parameter is nullable.
  val vsamToken: VsamToken = VsamToken(
    samVirtualToken?.username,
    Base64.decode(samVirtualToken?.credential, Base64.DEFAULT),
    samVirtualToken!!.credentialExpirationEpoch!!,
    Base64.decode(samVirtualToken.sessionId, Base64.DEFAULT),
    Base64.decode(samVirtualToken.authCode, Base64.DEFAULT)
  )

  val readCardCommand: CardCommand = ReadCardTripsCommand()

  Log.d("a", "Iniciando ejecucución de comando: ${readCardCommand::class.java.simpleName}")
  // Reading status: 5 = card read, 3 = VSAM login rejected, 4 = error
  var cardReadingErrorCode = 0
  var cardReadingErrorMessage = ""
  var cardReadingResult: CardTripsResult? = null

  val mifareClassicCard = CardMemory()

  mifareClassicCard.state = ByteArray(7)
  // Copies the payload into a 7-byte state buffer; a payload longer than 7 bytes makes arraycopy
  // throw IndexOutOfBoundsException, and a shorter one leaves the remaining bytes zero.
  System.arraycopy(cardReadingService.payload, 0, mifareClassicCard.state, 0, cardReadingService.payload.size)

  val tag = cardReadingService.tag
  val nfcA = NfcA.get(tag)
  // connectionDisabled ends true only if both connect and close succeed; any other outcome is
  // reported below as a reading error.
  var connectionEnabled = false
  var connectionDisabled = false

  try {
    nfcA.connect()
    connectionEnabled = true
  } catch (e: IOException) {
    Log.e("a", "Error al intentar habilitar operaciones de I/O para el tag: " + Arrays.toString(tag.id), e)
  }

  if (connectionEnabled) {
    // Byte 1 of the encoded SAK becomes the mode that decides below whether the card is accepted.
    mifareClassicCard.mode = ByteCodec.toBytes(nfcA.sak)[1]
    try {
      nfcA.close()
      connectionDisabled = true
    } catch (e: IOException) {
      Log.e("a", "Error al intentar deshabilitar operaciones de I/O para el tag: " + Arrays.toString(tag.id), e)
    }
  }

  if(!connectionDisabled) {
    cardReadingErrorCode = 4
    cardReadingErrorMessage = cardReadingService.context.getString(R.string.reading_card_error)
  } else {
    // SAK 0x08 / 0x18: MIFARE Classic 1K / 4K
    if(mifareClassicCard.mode.toInt() == 8 || mifareClassicCard.mode.toInt() == 24) {
      // The same two-slot array goes to the VSAM login and later to session.authenticate, so both
      // calls share it.
      val challenge = arrayOfNulls<ByteArray>(2)

      val vsamClient = cardReadingService.session.wrapper
      val androidId = Settings.Secure.getString(vsamClient.context.contentResolver, "android_id")
      // The Android ID is parsed as hexadecimal and rewritten in decimal, so "ff" would be sent as
      // "255"; a null or non-hex ID makes BigInteger throw.
      val deviceId = BigInteger(androidId, 16).toString()
      val sdkVersion: Int = Build.VERSION.SDK_INT
      var vsamLoginStatusCode = vsamClient.securityWrapper.vsamLoginRequestToken2(
        challenge,
        deviceId.toByteArray(Charset.forName("UTF-8")),
        sdkVersion.toString().toByteArray(Charset.forName("UTF-8")),
        Build.MANUFACTURER.toByteArray(Charset.forName("UTF-8")),
        Build.MODEL.toByteArray(Charset.forName("UTF-8")),
        vsamClient.identifier.toByteArray(Charset.forName("UTF-8")),
        vsamToken
      )
      if (vsamLoginStatusCode == 1) {
        vsamLoginStatusCode = 1
      }

      // An error status becomes code 1, 2 or 3; only 3 reaches the token-refresh branch at the
      // end, while 1 and 2 fall to the generic error branch.
      if (SecurityWrapper.isErrorCode(vsamLoginStatusCode)) {
        cardReadingErrorCode = when (vsamLoginStatusCode) {
          917514 -> 1
          917515 -> 2
          else   -> {
            FirebaseCrashlytics.getInstance().log("El login con Token NO fue exitoso...")
            3
          }
        }
      } else {
        try {
          cardReadingService.channel.connect()
          if (!cardReadingService.session.authenticate(challenge).authenticated) {
            FirebaseCrashlytics.getInstance().log("El usuario NO está autenticado...")
            cardReadingErrorCode = 3
          } else {
            // Earlier pending results are sent first and the stored pending execution result is
            // deleted afterward, both before the card command runs.
            cardReadingService.sendPendingResults()
            State.getInstance(cardReadingService.context).deletePendingCommandExecutionResult()
            val commandResult = readCardCommand.execute(
              cardReadingService.context,
              mifareClassicCard,
              cardReadingService.tag,
              cardReadingService.session
            )
            // A non-null result of another type still sets code 5 while cardReadingResult stays
            // null, which the final when turns into a ReadingError with its fixed message.
            if (commandResult is CardTripsResult) {
              cardReadingResult = commandResult
            }
            if (commandResult == null) {
              cardReadingErrorMessage = cardReadingService.context.getString(R.string.general_error_message)
              cardReadingErrorCode = 4
            } else {
              cardReadingErrorCode = 5
            }
            // Runs after any authenticated read, including one that returned null and set code 4.
            cardReadingService.encryptAndSend()
          }
        } catch (e: ServerConnectionException) {
          // Each catch logs to Crashlytics and sets code 4; server_communication_error covers
          // connection and authentication failures, reading_card_error NFC failures,
          // general_error_message command failures.
          FirebaseCrashlytics.getInstance().log("6/a:" + e.message)
          FirebaseCrashlytics.getInstance().recordException(e)
          cardReadingErrorMessage = cardReadingService.context.getString(R.string.server_communication_error)
          cardReadingErrorCode = 4
        } catch (e: AuthenticationException) {
          FirebaseCrashlytics.getInstance().log("6/a:" + e.message)
          FirebaseCrashlytics.getInstance().recordException(e)
          cardReadingErrorMessage = cardReadingService.context.getString(R.string.server_communication_error)
          cardReadingErrorCode = 4
        } catch (e: NfcCommunicationException) {
          FirebaseCrashlytics.getInstance().log("6/a:" + e.message)
          FirebaseCrashlytics.getInstance().recordException(e)
          cardReadingErrorMessage = cardReadingService.context.getString(R.string.reading_card_error)
          cardReadingErrorCode = 4
        } catch (e: CommandException) {
          FirebaseCrashlytics.getInstance().log("6/a:" + e.message)
          FirebaseCrashlytics.getInstance().recordException(e)
          if (e.statusCode.toInt() != -11) {
          }
          cardReadingErrorMessage = cardReadingService.context.getString(R.string.general_error_message)
          cardReadingErrorCode = 4
        } finally {
          try {
            // In finally, the channel is released after success and after every caught exception;
            // only a ServerConnectionException from close is swallowed.
            cardReadingService.channel.close()
          } catch (e: ServerConnectionException) {
            e.printStackTrace()
          }
        }
      }

    } else {
      // Any other mode is rejected without contacting the server.
      cardReadingErrorCode = 4
      cardReadingErrorMessage = cardReadingService.context.getString(R.string.invalid_card_error)
    }
  }

  when (cardReadingErrorCode) {
    5 -> {
      val tripsResult = cardReadingResult
      // An unsuccessful result is matched by its message text against the suspended and blocked
      // string resources; any other message is passed on with the card number.
      val result: CardTripsReadingResult = if (tripsResult == null) {
        ReadingError("", "Problema al resolver la consulta")
      } else if (!tripsResult.success) {
        val message = tripsResult.result
        if (message == model.context.getString(R.string.card_issue_error_message_suspended)) {
          SuspendedCard(tripsResult.cardNumber)
        } else if (message == model.context.getString(R.string.card_issue_error_message_blocked)) {
          BlockedCard(tripsResult.cardNumber)
        } else {
          ReadingError(tripsResult.cardNumber, tripsResult.result)
        }
      } else {
        // Trip slots are checked in order and only those whose exists() is true are kept; if only
        // the first and third exist, TripsRead gets two trips, and none gives NoTrips.
        val trips = ArrayList<TripItem>()
        val firstTrip = tripsResult.firstTrip
        if (firstTrip.exists()) {
          trips.add(firstTrip.toTripItem())
        }
        val secondTrip = tripsResult.secondTrip
        if (secondTrip.exists()) {
          trips.add(secondTrip.toTripItem())
        }
        val thirdTrip = tripsResult.thirdTrip
        if (thirdTrip.exists()) {
          trips.add(thirdTrip.toTripItem())
        }
        when (trips.isEmpty()) {
          true -> NoTrips(tripsResult.nroTarjeta)
          false -> TripsRead(tripsResult.nroTarjeta, trips)
        }
      }
      // postValue can be called from a background thread, which matters since
      // ProcessTagAndIdCoroutine runs this function on Dispatchers.IO.
      model.tripsResult.postValue(result)
    }
    // Status 3 fetches a new token and runs processTagAndId again with it. Failure of that request
    // is a failed reading.
    3 ->
      model.launchCall(
        { GetVsamTokenCoroutine(model) },
        { model.processTagAndId(tagAndId, it) },
        ReadingFailureHandler(model)
      )
    else ->
      model.tripsResult.postValue(ReadingError("", cardReadingErrorMessage))
  }
}
