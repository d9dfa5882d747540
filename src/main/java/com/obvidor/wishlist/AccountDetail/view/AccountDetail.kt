/*
 * Lets a signed-in user view and edit their profile. Name, email, date of birth and newsletter
 * flag are loaded from shared preferences into the bound layout. The user can pick a birth date in
 * a bottom-sheet picker, toggle the newsletter switch and optionally change the password. After
 * validation, everything is sent to the edit-profile API, and a 200 reply is written back to
 * shared preferences before the screen closes with result code 1. The fields strDOB and
 * strSubscribe carry the picked date and switch state from the UI listeners to the API call.
 */
package com.obvidor.wishlist.AccountDetail.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.obvidor.wishlist.AccountDetail.Model.EditProfileData
import com.obvidor.wishlist.AccountDetail.Model.EditProfileModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityAccountDetailBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions.capitaliseEachWord
import com.obvidor.wishlist.helper.Extensions.handler
import com.obvidor.wishlist.helper.Extensions.showHidePassword
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date

class AccountDetail : BaseActivity() {
    /**
     * Assigned in onCreate before any helper runs, because every other method reads views through
     * it.
     */
    lateinit var binding: ActivityAccountDetailBinding
    /**
     * Holds "1" when subscribed and "0" otherwise, as kept by the switch listener; it is
     * overwritten in initializeFields with whatever string is stored, and sent to the API
     * unchanged.
     */
    var strSubscribe = "0"
    /**
     * A yyyy-MM-dd date string, or "0" when neither the stored profile nor the picker has supplied
     * one; this value is what the API receives as the birth date.
     */
    var strDOB = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the toolbar, field and listener setup below, which all
        // dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_detail)
        initializeToolbar()
        initializeFields()
        onClickListeners()
    }

    private fun initializeToolbar() {
        binding.layoutToolbar.viewDivLine.visibility = View.VISIBLE
        binding.layoutToolbar.txtToolbarHeader.text=getString(R.string.my_profile).capitaliseEachWord()
        binding.layoutToolbar.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initializeFields() {
        binding.edtFirstName.setText(Global.getStringFromSharedPref(this, Constants.PREFS_USER_FIRST_NAME))
        binding.edtLastName.setText(Global.getStringFromSharedPref(this, Constants.PREFS_USER_LAST_NAME))
        binding.edtEmail.setText(Global.getStringFromSharedPref(this, Constants.PREFS_USER_EMAIL))
        // The "0" default is kept when no birth date is stored.
        if (Global.getUserDOB(this).isNotEmpty()) strDOB = Global.getUserDOB(this)
        // Runs even for an empty stored date; parsing "" then throws inside extractDateMonthYear,
        // is caught there, and the day, month and year views keep their layout text.
        extractDateMonthYear(Global.getUserDOB(this))
        // Email is shown read-only, but validation still rejects it when empty.
        binding.edtEmail.isEnabled=false
        strSubscribe = Global.getStringFromSharedPref(this, Constants.NEWSLETTER_SUBSCRIBED)
        // The switch is checked only for the exact string "1". The listener is registered later,
        // so setting isChecked here does not change strSubscribe.
        binding.switchBtnNewsletter.isChecked = strSubscribe == "1"

    }

    private fun onClickListeners() {
        binding.linDOB.setOnClickListener {
            // The picker shows only day of month, month and year, so the chosen Date carries no
            // meaningful time of day.
            SingleDateAndTimePickerDialog.Builder(this)
                .bottomSheet()
                .curved()
                .displayMinutes(false)
                .displayHours(false)
                .displayDays(false)
                .displayMonth(true)
                .displayYears(true)
                .displayDaysOfMonth(true)
                .listener(object : SingleDateAndTimePickerDialog.Listener,
                    SingleDateAndTimePickerDialog.DisplayListener {
                    override fun onDateSelected(date: Date?) {
                        val simpleDateFormat = SimpleDateFormat("dd/MMM/yyyy")
                        // Formatting today and parsing it back drops the time, giving midnight of
                        // the current day for the comparison below.
                        val currentDate: Date = simpleDateFormat.parse(simpleDateFormat.format(Date()))!!

                        val dayFormat = SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH)
                        val result = dayFormat.format(date!!)
                        // The picked date is likewise round-tripped through yyyy-MM-dd, so both
                        // sides of the comparison sit at midnight.
                        val pickedDay = dayFormat.parse(result)
                        // Only dates strictly before today are accepted; picking today gives equal
                        // timestamps, so before() is false and the error snackbar appears.
                        if (pickedDay!!.before(currentDate))   {
                            // A rejected pick leaves strDOB and the shown day, month and year
                            // unchanged.
                            strDOB=result
                            extractDateMonthYear(strDOB)
                        }else{
                            Global.showSnackbar(this@AccountDetail, getString(R.string.error_select_dob))
                        }

                    }

                    override fun onDisplayed(picker: SingleDateAndTimePicker?) {
                    }

                    override fun onClosed(picker: SingleDateAndTimePicker?) {
                    }
                }).mainColor(
                    resources.getColor(R.color.primary_text_color)
                ).display()
        }

        // Keeps strSubscribe in step with the switch, so the API call sends the final position.
        binding.switchBtnNewsletter.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                strSubscribe = "1"
            } else {
                strSubscribe ="0"
            }
        }

        // Each eye icon toggles visibility of its own password field and swaps between the lock
        // and unlock drawables.
        binding.ivEye.setOnClickListener {
            showHidePassword(binding.edtPassword, binding.ivEye, R.drawable.ic_eye_lock, R.drawable.ic_eye_unlock)
        }
        binding.ivNewPasswordEye.setOnClickListener {
            showHidePassword(binding.edtNewPassword, binding.ivNewPasswordEye, R.drawable.ic_eye_lock, R.drawable.ic_eye_unlock)
        }
        binding.ivConfirmNewPasswordEye.setOnClickListener {
            showHidePassword(binding.edtConfirmNewPassword, binding.ivConfirmNewPasswordEye, R.drawable.ic_eye_lock, R.drawable.ic_eye_unlock)
        }

        binding.btnUpdateProfile.setOnClickListener {
            validation()
        }
    }

    /**
     * Splits a yyyy-MM-dd string into day, month and year and shows each in its own text view
     * without zero padding. Calendar.MONTH counts from 0, so the +1 turns a month field of 03,
     * read as 2, back into 3.
     */
    fun extractDateMonthYear(dateString: String) {
        try {
            val format = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH)
            // SimpleDateFormat is lenient by default, so out-of-range parts roll over, for example
            // a month of 13 moves into the next year, instead of failing.
            val date = format.parse(dateString)

            if (date != null) {
                val calendar = java.util.Calendar.getInstance()
                calendar.time = date

                val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
                val month = calendar.get(java.util.Calendar.MONTH) + 1
                val year = calendar.get(java.util.Calendar.YEAR)

                binding.txtDay.text=day.toString()
                binding.txtMonth.text=month.toString()
                binding.txtYear.text=year.toString()


                println("Day: $day, Month: $month, Year: $year")
            } else {
                println("Failed to parse date")
            }
        } catch (e: Exception) {
            // Parse failures, including an empty string, end here and leave the three text views
            // as they were.
            e.printStackTrace()
        }
    }

    /**
     * The first failing check wins and shows one snackbar. Each failure disables the update button
     * and re-enables it after 1000 ms so repeated taps cannot stack messages. A password change is
     * optional: with the current-password field empty, the request is sent straight away with
     * names, date and subscription.
     */
    private fun validation() {
        when {
            binding.edtFirstName.text.toString().isEmpty() -> {
                binding.btnUpdateProfile.isEnabled = false
                Global.showSnackbar(this, resources.getString(R.string.please_enter_your_name))
                handler(1000){
                    binding.btnUpdateProfile.isEnabled = true
                }
            }

            binding.edtEmail.text.toString().isEmpty() -> {
                binding.btnUpdateProfile.isEnabled = false
                Global.showSnackbar(this, resources.getString(R.string.please_enter_a_valid_email_id))
                handler(1000){
                    binding.btnUpdateProfile.isEnabled = true
                }
            }

            // Once a current password is typed, the new password and its confirmation become
            // required, each at least 6 characters and equal to each other.
            binding.edtPassword.text.toString().isNotEmpty() -> {
                binding.btnUpdateProfile.isEnabled = false
                // The current password is only checked for length here; whether it matches the
                // account is decided by the server, which answers with status 201.
                if (binding.edtPassword.text.toString().length< 6) {
                    binding.btnUpdateProfile.isEnabled = false
                    Global.showSnackbar(this, resources.getString(R.string.passwword_must_have_six_letters))
                    handler(1000){
                        binding.btnUpdateProfile.isEnabled = true
                    }
                }else if (binding.edtNewPassword.text.toString().isEmpty()) {
                    binding.btnUpdateProfile.isEnabled = false
                    Global.showSnackbar(this, resources.getString(R.string.please_enter_new_password))
                    handler(1000){
                        binding.btnUpdateProfile.isEnabled = true
                    }
                }else if (binding.edtNewPassword.text.toString().length< 6) {
                    binding.btnUpdateProfile.isEnabled = false
                    Global.showSnackbar(this, resources.getString(R.string.new_password_must_have_six_letters))
                    handler(1000){
                        binding.btnUpdateProfile.isEnabled = true
                    }
                }  else if (binding.edtConfirmNewPassword.text.toString().isEmpty()) {
                    binding.btnUpdateProfile.isEnabled = false
                    Global.showSnackbar(this, resources.getString(R.string.confirm_password))
                    handler(1000){
                        binding.btnUpdateProfile.isEnabled = true
                    }
                }else if (binding.edtConfirmNewPassword.text.toString().length< 6) {
                    binding.btnUpdateProfile.isEnabled = false
                    Global.showSnackbar(this, resources.getString(R.string.confirm_new_password_must_have_six_letters))
                    handler(1000){
                        binding.btnUpdateProfile.isEnabled = true
                    }
                }
                else if (binding.edtNewPassword.text.toString() != binding.edtConfirmNewPassword.text.toString() ) {
                    binding.btnUpdateProfile.isEnabled = false
                    Global.showSnackbar(this, getString(R.string.new_confirm_password_mismatch))
                    handler(1000){
                        binding.btnUpdateProfile.isEnabled = true
                    }
                } else {
                    accountDetailApi()
                }
                // This re-enable runs for every outcome of the password branch, including the one
                // that starts the request, alongside the per-case timers above.
                handler(1000){
                    binding.btnUpdateProfile.isEnabled = true
                }
            } else->{
                    accountDetailApi()

                }
        }
}

    /**
     * The request is only made when getConnectivityStatus returns non-zero; otherwise the method
     * returns without showing anything.
     */
    private fun accountDetailApi() {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            Global.showProgressDialog(this)
            // Only names, birth date, passwords and subscription come from the screen; user id,
            // gender, phone code, phone and image are resent from shared preferences unchanged.
            // Both password fields are sent as empty strings when no change was requested.
            val observable: Observable<EditProfileModel> = Global.getApiService().accDetailsUser(
                Global.getStringFromSharedPref(this, Constants.PREFS_USER_ID),
                binding.edtFirstName.text.toString(),
                binding.edtLastName.text.toString(),
                Global.getStringFromSharedPref(this, Constants.PEFS_USER_GENDER),
                strDOB,
                binding.edtPassword.text.toString(),
                binding.edtNewPassword.text.toString(),
                Global.getStringFromSharedPref(this, Constants.PREFS_USER_PHONE_CODE),
                Global.getStringFromSharedPref(this, Constants.PREFS_USER_PHONE),
                Global.getStringFromSharedPref(this, Constants.PEFS_USER_IMAGE),
                strSubscribe,
                "edit-profile",
            )
            // The request runs on the io scheduler, and results are delivered on the main thread,
            // where the snackbars and finish() need to run.
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ editProfileModel ->
                    Global.hideProgressDialog()
                    if (editProfileModel != null) {
                        when (editProfileModel.status) {
                            // Stores the returned profile, then reports result code 1 to the
                            // calling screen before closing.
                            200 -> {
                                handleEditProfileResponse(editProfileModel.data)
                                val returnIntent = Intent()
                                setResult(1, returnIntent)
                                finish()
                            }
                            201 -> Global.showSnackbar(this, resources.getString(R.string.old_password_incorrect))
                            // Statuses other than 200, 201 and 500 show the message text returned
                            // by the server.
                            500 -> Global.showSnackbar(this, resources.getString(R.string.error))
                            else -> Global.showSnackbar(this, editProfileModel.message!!)
                            }
                    }
                }, { t ->
                    Global.hideProgressDialog()
                    // Any error from the request or the reply mapping hides the progress dialog
                    // and shows the generic error text.
                    Global.showSnackbar(this, resources.getString(R.string.error))
                })
        }
    }

    /**
     * Mirrors the returned profile into shared preferences. String fields fall back to "" when
     * missing. The flag, wallet and subscription fields go through toString(), so a null value is
     * stored as the text "null". A later initializeFields then leaves the switch off, since that
     * is not "1".
     */
    private fun handleEditProfileResponse(editProfileDataModel: EditProfileData?) {
        Global.saveStringInSharedPref(this, Constants.PREFS_USER_ID, editProfileDataModel?.id ?: "")
        Global.saveStringInSharedPref(this, Constants.PREFS_USER_FIRST_NAME, editProfileDataModel?.first_name ?: "")
        Global.saveStringInSharedPref(this, Constants.PREFS_USER_LAST_NAME, editProfileDataModel?.last_name ?: "")
        Global.saveStringInSharedPref(this, Constants.PREFS_USER_EMAIL, editProfileDataModel?.email ?: "")
        Global.saveStringInSharedPref(this, Constants.PREFS_USER_PHONE_CODE, editProfileDataModel?.phone_code ?: "")
        Global.saveStringInSharedPref(this, Constants.PREFS_USER_PHONE, editProfileDataModel?.phone ?: "")
        Global.saveStringInSharedPref(this, Constants.PREFS_USER_CODE, editProfileDataModel?.code ?: "")
        Global.saveStringInSharedPref(this, Constants.PEFS_USER_DOB, editProfileDataModel?.dob ?: "")
        Global.saveStringInSharedPref(this, Constants.PREFS_isPHONE_VERIFIED, editProfileDataModel?.is_phone_verified.toString())
        Global.saveStringInSharedPref(this, Constants.PREFS_isEMAIL_VERIFIED, editProfileDataModel?.is_email_verified.toString())
        Global.saveStringInSharedPref(this, Constants.PREFS_isSOCIAL_REGISTER, editProfileDataModel?.is_social_register.toString())
        Global.saveStringInSharedPref(this, Constants.PREFS_SOCIAL_REGISTER_TYPE, editProfileDataModel?.social_register_type.toString())
        Global.saveStringInSharedPref(this, Constants.PREFS_USER_PUSH_ENABLED, editProfileDataModel?.push_enabled.toString())
        Global.saveStringInSharedPref(this, Constants.NEWSLETTER_SUBSCRIBED, editProfileDataModel?.newsletter_subscribed.toString())
        Global.saveStringInSharedPref(this, Constants.Wallet_balance, editProfileDataModel?.wallet_balance.toString())
        // Inside the isInsiderEnabled block, the same identity fields are passed to
        // insiderIdentifier together with a language label and the stored country. The label is
        // "English" only when PREFS_LANGUAGE equals "en" and "Arabic" for any other value,
        // including an empty one.
        Global.isInsiderEnabled {
            Global.insiderIdentifier(
                editProfileDataModel?.id ?: "",
                editProfileDataModel?.first_name ?: "",
                editProfileDataModel?.last_name ?: "",
                editProfileDataModel?.email ?: "",
                editProfileDataModel?.phone ?: "",
                if (Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE) == "en")
                {"English"} else {"Arabic"}, Global.getStringFromSharedPref(this, Constants.PREFS_COUNTRY_EN), "Profile"
            )
        }
    }

    /**
     * The home item closes the screen without setting a result; the superclass result is still
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
