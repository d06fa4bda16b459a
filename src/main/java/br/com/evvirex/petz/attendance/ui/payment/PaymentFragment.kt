/*
 * Shows the payment step for an attendance group. In-store payment is preselected, and there is a
 * terms checkbox and a summary whose next button finalizes the group. Koin builds the view model
 * from the navigation argument. The fragment forwards finalize, delete-service and terms-toggle
 * actions to it, and observes its summary state, its attendance group and a flow of one-off
 * events. Finalizing needs both calendar permissions. If they are missing, they are requested
 * first, and the group is finalized from the result callback.
 */
package br.com.evvirex.petz.attendance.ui.payment

import android.Manifest
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.ui.BaseAttendanceFragment
import br.com.evvirex.petz.attendance.ui.custom.summary.SummaryWidget
import br.com.evvirex.petz.databinding.FragmentAttendancePaymentBinding
import br.com.evvirex.petz.extensions.isAllPermissionsGranted
import br.com.evvirex.petz.presenter.utils.AppUtils
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PaymentFragment : BaseAttendanceFragment<FragmentAttendancePaymentBinding>() {
    private val paymentNavArgs: PaymentFragmentArgs by navArgs()
    /**
     * Built lazily on first access. parametersOf hands the navigation argument's group to the view
     * model's definition, so the arguments must already hold attendanceGroup at that point, or
     * fromBundle throws.
     */
    private val paymentViewModel: PaymentViewModel by viewModel {
        parametersOf(paymentNavArgs.attendanceGroup)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAttendancePaymentBinding.inflate(inflater, container, false)

    // Finalizes the attendance group once the calendar permission request returns, whatever the result
    private val permissionsResultReceiver =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The checkbox state is read when the callback runs, not when the request was
            // launched, so a toggle made in between is honoured.
            paymentViewModel.onClickFinalizeAttendanceGroup(binding.cbBtTerms.isChecked)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after super.onViewCreated, because it touches the binding and requires the
        // hosting activity.
        showPayInStore()

        // The string resource is parsed as HTML in legacy mode, so its markup renders as styled
        // text instead of literal tags.
        binding.btTermsLabel.text = HtmlCompat.fromHtml(
            getString(R.string.bt_terms_label),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // The data-bound layout observes LiveData only through this owner, so updates stop once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = paymentViewModel

        binding.summary.setOnBtnNextClickListener {
            val permissions = listOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
            // The request is launched if either permission is missing, even when the other one is
            // already granted.
            if (isAllPermissionsGranted(permissions)) {
                paymentViewModel.onClickFinalizeAttendanceGroup(binding.cbBtTerms.isChecked)
            } else {
                permissionsResultReceiver.launch(permissions.toTypedArray())
            }
        }
        binding.widgetSummary.onClickDeleteServiceListener = object : SummaryWidget.OnClickDeleteServiceListener {
            override fun onClick(serviceAttendanceId: Long?) {
                // The id may be null, and it is passed on unchecked.
                paymentViewModel.onClickDeleteService(serviceAttendanceId)
            }
        }

        binding.cbBtTerms.setOnCheckedChangeListener { _, isChecked ->
            paymentViewModel.onCbTermsChange(isChecked)
        }

        binding.btTermsLabel.setOnClickListener {
            findNavController().navigate(PaymentFragmentDirections.guidelines())
        }

        paymentViewModel.attendanceSummaryState.observe(viewLifecycleOwner) { binding.summary.state = it }
        // The widget gets a new group whose attendances are each rebuilt by copy(null). This sets
        // the first copy parameter to null and keeps the rest, so the widget never holds the
        // observed objects themselves.
        paymentViewModel.attendanceGroup.observe(viewLifecycleOwner) { attendanceGroup ->
            binding.widgetSummary.attendanceGroup = attendanceGroup.copy(
                attendances = attendanceGroup.attendances.map { it.copy(null) }
            )
        }

        // Collection is bound to the view's lifecycle scope. It is suspended while that lifecycle
        // is below CREATED and cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            paymentViewModel.events.collect { event ->
                when(event) {
                    is PaymentViewModel.PaymentEvent.NavigateToSuccessScreen -> {
                        goSuccessScreen(event)
                    }
                }
            }
        }
    }

    private fun goSuccessScreen(event: PaymentViewModel.PaymentEvent.NavigateToSuccessScreen) {
        // The email-sent flag and group come straight from the event.
        val direction = PaymentFragmentDirections.actionPaymentFragmentToSuccessFragment(
            emailSent = event.isEmailSent,
            attendanceGroup = event.attendanceGroup
        )
        val navController = findNavController()
        navController.navigate(direction)
    }

    /**
     * Hides the keyboard, shows the in-store panel and hides the new-card form. It then styles the
     * credit-card option as unselected (white background, title-colour icon and text, normal
     * weight) and the boleto option as selected (blue background, white icon, bold brand-blue
     * title).
     */
    private fun showPayInStore() {
        AppUtils.hideKeyboard(requireActivity())
        binding.llPaymentInStore.visibility = View.VISIBLE
        binding.layoutNewCreditCard.visibility = View.GONE
        binding.rlCreditCardWrapper.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_payment_method_white, null)
        binding.ivCreditCart.setColorFilter(ContextCompat.getColor(requireContext(), R.color.title_color), PorterDuff.Mode.SRC_IN)
        binding.tvCreditCardTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.title_color))
        binding.tvCreditCardTitle.setTypeface(null, Typeface.NORMAL)
        binding.rlBoletoWrapper.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_payment_method_blue, null)
        binding.ivBoleto.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_IN)
        binding.tvBoletoTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBrandBlue))
        binding.tvBoletoTitle.setTypeface(null, Typeface.BOLD)
    }
}
