/*
 * Final step of campaign creation: reads fund details from the launching intent, collects phone
 * number, street address, city, state, zip and country, and hands them to an injected presenter,
 * which can call launchShareFlow to move on. onCreate runs in a fixed order: inject, attach this
 * view to the presenter, bind the views, forward the intent extras, then wire the controls. The
 * country spinner shows a hint label by appending it to the list and hiding it from the dropdown.
 * The submit button's enabled state follows whether all five text fields hold text, checked by one
 * shared text watcher that is attached only after the spinner reports a selection.
 */
package com.FennoTro.FennoTro.ia_ui.payments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.SimpleTextWatcher;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.services.CountryCodeMapping;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.logging.BaseLogger;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Collects extra information from user which is the paperwork
 * and marks the end of campaign creation flow
 */
public class PaymentInfoActivity extends SwipeBackBaseActivity implements IPaymentInfoView {

    /**
     * Fund url
     */
    private String fundUrl = null;

    /**
     * Name of the country
     */
    private String country = null;

    @BindView(R.id.extra_info_title)
    public TextInputEditText extra_info_title;

    @BindView(R.id.extra_info_phone_number)
    public TextInputEditText extra_info_phone_number;

    @BindView(R.id.extra_info_street_address)
    public TextInputEditText extra_info_street_address;

    @BindView(R.id.extra_info_city)
    public TextInputEditText extra_info_city;

    @BindView(R.id.extra_info_state)
    public TextInputEditText extra_info_state;

    @BindView(R.id.extra_info_zip)
    public TextInputEditText extra_info_zip;

    @BindView(R.id.extra_info_complete_button)
    public MaterialButton extra_info_complete_button;

    @BindView(R.id.extra_info_countries)
    public Spinner extra_info_countries;

    /**
     * Filled by PaymentInfoActivity_MembersInjector by direct assignment, which is why this field
     * and logger are not private.
     */
    @Inject
    IPaymentInfoPresenter paymentInfoPresenter;

    @Inject
    BaseLogger logger;

    /**
     * Read from the intent extra extra_fund_is_acknowledged, default false, and only forwarded to
     * the presenter.
     */
    private boolean is_acknowledged = false;

    /**
     * Currency for fund selected BEFORE the campaign was saved
     */
    private String currencySelected = null;

    /**
     * Read from the intent extra is_co, default false; used only when opening the share screen.
     */
    private boolean isCo = false;

    /**
     * Built on the first call to component() and reused afterwards.
     */
    private IPaymentInfoActivityComponent component;

    /**
     * Lazily builds the injection graph from the application's component plus activity and data
     * modules tied to this activity; later calls return the same instance, so every injection
     * shares one graph.
     */
    IPaymentInfoActivityComponent component() {
        if (component == null) {
            component = DaggerIPaymentInfoActivityComponent.builder()
                    .applicationComponent(((FennoTroApplication) getApplication()).getComponent())
                    .paymentInfoActivityModule(new PaymentInfoActivityModule(this))
                    .dataModule(new DataModule(this))
                    .build();
        }
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_info);

        setSwipeBackEnable(false);

        // Must come before setView and before bindControls, which use the presenter and logger;
        // both fields are null until this runs.
        component().inject(this);
        paymentInfoPresenter.setView(this);

        // Binds against the content view; a view missing from the layout or of the wrong type
        // throws here instead of leaving a null field.
        ButterKnife.bind(this, findViewById(android.R.id.content));

        final MaterialToolbar toolbar = (MaterialToolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        toolbar.setTitle(getString(R.string.almost_done));

        // A missing string extra arrives as null and a missing boolean as false; the values reach
        // the presenter unchanged.
        fundUrl = getIntent().getStringExtra("extra_fund_url");
        country = getIntent().getStringExtra("extra_fund_country");
        isCo = getIntent().getBooleanExtra("is_co", false);
        is_acknowledged = getIntent().getBooleanExtra("extra_fund_is_acknowledged", false);

        currencySelected = getIntent().getStringExtra("currency_selected");

        // The presenter gets the extras before bindControls, which reads the presenter's fund
        // model to prefill the zip.
        paymentInfoPresenter.setFundUrl(fundUrl);
        paymentInfoPresenter.setFundCountry(country);
        paymentInfoPresenter.setIsAcknowledged(is_acknowledged);
        paymentInfoPresenter.setCurrencySelected(currencySelected);

        bindControls();
    }

    @Override
    protected void onActivityDestroy() {
        // Forwards the base activity's destroy hook to the presenter.
        paymentInfoPresenter.onActivityDestroy();
    }

    public void bindControls() {
        logger.event("campaign_create_personal_info_impression");

        // The adapter and its initial hint selection are set before the selection listener is
        // attached below.
        initializeSpinner();

        if (extra_info_complete_button != null) {
            extra_info_complete_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logger.event("campaign_create_personal_info_clicked");
                    listenToSubmitButton();
                }
            });
        }

        if (extra_info_zip != null) {
            // Runs before any text watcher is attached, so prefilling the zip does not change the
            // button's state.
            extra_info_zip.setText(paymentInfoPresenter.getFundModel().getZip());
        }

        // The text watchers are attached only from this callback, so the button starts following
        // the fields once the spinner reports a selection.
        extra_info_countries.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                addTextWatchListener();
            }

            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
    }

    /**
     * Initialize spinner (drop down menu) for country selector
     */
    private List<String> initializeSpinner() {
        // Builds the list as every display country followed by the hint label, then selects that
        // last index. Example: with three countries the list holds four entries, the adapter
        // reports a count of three so the dropdown shows only the countries, and selected index 3
        // shows the hint.
        List<String> listOfCountriesToDisplay = new CountryCodeMapping().getListOfCountriesToDisplay();

		/*
		 * hack to show hint
		 */
        List<String> list = new ArrayList<>();
        for (String country : listOfCountriesToDisplay) {
            list.add(country);
        }
        list.add(getString(R.string.country_for_country_list));

        ArrayAdapter adapter = new MySpinnerAdapter(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        extra_info_countries.setAdapter(adapter);
        extra_info_countries.setSelection(list.size() - 1);

        // Returns the country list without the hint.
        return listOfCountriesToDisplay;
    }

    /**
     * Reports one item fewer than it holds, so it expects the list to end with the hint entry.
     */
    class MySpinnerAdapter extends ArrayAdapter<String> {

        public MySpinnerAdapter(Context context, int layout, List<String> objects) {
            super(context, layout, objects);
        }

        // Hide the last item from the drop down list
        // Last item is used as hint
        @Override
        public int getCount() {
            return super.getCount() - 1;
        }

        @Override
        public String getItem(int position) {
            return super.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
    }

    /**
     * Reads every text field and the spinner's selected item, updates pricing for
     * currencySelected, and sends the request params with progress shown only when city, zip,
     * street address, phone number and state are all non-empty.
     */
    private void listenToSubmitButton() {
        // Progress is shown only when the request below is sent.
        String city = extra_info_city.getText().toString();
        String zip = extra_info_zip.getText().toString();
        String streetAddress = extra_info_street_address.getText().toString();
        String phoneNumber = extra_info_phone_number.getText().toString();
        String state = extra_info_state.getText().toString();
        // Holds the hint label if the spinner still shows its initial selection.
        String selectedCountry = extra_info_countries.getSelectedItem().toString();

        // Called before the field check, so it runs on every tap, even when fields are incomplete.
        paymentInfoPresenter.updatePricingBeforeSave(currencySelected);
        if (!StringFormatting.isEmpty(city) && !StringFormatting.isEmpty(phoneNumber) &&
                !StringFormatting.isEmpty(streetAddress) && !StringFormatting.isEmpty(zip) && !StringFormatting.isEmpty(state)) {
            showProgress();
            paymentInfoPresenter.updateFundRequestParams(city, zip, streetAddress, phoneNumber, state, selectedCountry);
        }
    }

    /**
     * One watcher shared by all five fields; any edit re-checks every field, not only the edited
     * one, and makes the button green and enabled or gray and disabled. Title and country are not
     * part of the check.
     */
    private final SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            String city = extra_info_city.getText().toString();
            String zip = extra_info_zip.getText().toString();
            String streetAddress = extra_info_street_address.getText().toString();
            String phoneNumber = extra_info_phone_number.getText().toString();
            String state = extra_info_state.getText().toString();

            if (!StringFormatting.isEmpty(city) && !StringFormatting.isEmpty(phoneNumber) &&
                    !StringFormatting.isEmpty(streetAddress) && !StringFormatting.isEmpty(zip) && !StringFormatting.isEmpty(state)) {
               
                extra_info_complete_button.setBackgroundResource(R.color.gfm_brand_green);
                extra_info_complete_button.setEnabled(true);
            } else {
                extra_info_complete_button.setBackgroundColor(Color.GRAY);
                extra_info_complete_button.setEnabled(false);
            }
        }
    };

    private void addTextWatchListener() {
        extra_info_city.addTextChangedListener(textWatcher);
        extra_info_phone_number.addTextChangedListener(textWatcher);
        extra_info_street_address.addTextChangedListener(textWatcher);
        extra_info_zip.addTextChangedListener(textWatcher);
        extra_info_state.addTextChangedListener(textWatcher);
    }

    @Override
    public void launchShareFlow() {
        // Opens the share screen with the is_co flag read from the intent.
        NavigationService.launchShareCampaignActivity(this, isCo);
    }
}
