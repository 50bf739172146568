/*
 * Works out a user's nakshatra from birth date, time and place. The picker callbacks write date
 * and time into one shared DTO, and the device time zone is written to it when the screen opens.
 * Go sends the typed place to the Google geocoding service through AsyncTaskWebServiceCall.
 * onTaskComplete stores the first match's coordinates as degrees and minutes in the same DTO, runs
 * NakshtraCals on it and passes the DTO to CalculatorResult.
 */
package com.evdebex;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import com.evdebex.utils.AsyncTaskCompleteListener;
import com.evdebex.utils.AsyncTaskWebServiceCall;
import com.evdebex.utils.DTO;
import com.evdebex.utils.LatLonConvert;
import com.evdebex.utils.NakshtraCals;

import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class Calculator extends BaseClass implements
		AsyncTaskCompleteListener<String>
{
	private EditText etLocation;
	private Button btnDob, btnGo, btnTime;
	int day, month, year, hour, minute;
	/**
	 * One DTO per screen, filled step by step by the pickers, getTimeZone and the geocode reply,
	 * then serialized to the result screen.
	 */
	DTO dto;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculator);
		setHeader("What is your Nakshatra?");

		// Runs before initialize so the date fields hold today's date before any dialog can open.
		setCurrentDateOnView();
		initialize();
	}

	private void initialize()
	{
		etLocation = (EditText) findViewById(R.id.et_location);
		btnGo = (Button) findViewById(R.id.btn_go);
		btnDob = (Button) findViewById(R.id.btn_dob);
		btnTime = (Button) findViewById(R.id.btn_time);
		btnGo.setOnClickListener(this);
		btnDob.setOnClickListener(this);
		btnTime.setOnClickListener(this);
		dto = new DTO();
		// The zone hour and minute are filled once, from the device time zone, when the screen opens.
		getTimeZone(dto);
	}

	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		switch (v.getId())
		{
			case R.id.btn_dob:
				showDialog(101);
				break;
			case R.id.btn_time:
				showDialog(102);
				break;
			case R.id.btn_go:
				// A blank or whitespace-only place does nothing; otherwise the text is
				// URL-encoded, so New Delhi is sent as New%20Delhi, and the reply arrives in
				// onTaskComplete with request code 1.
				if (!etLocation.getText().toString().trim().equals(""))
				{
					new AsyncTaskWebServiceCall(
							Calculator.this,
							Calculator.this,
							"http://maps.googleapis.com/maps/api/geocode/json?address="
									+ Uri.encode(etLocation.getText().toString())
									+ "&sensor=true", "", 1).execute();
				}
				break;
		}
	}

	@Override
	public void onTaskComplete(String result, int requestCode)
	{
		System.out.println(result);
		// A null or empty reply is ignored and the screen stays as it is; any JSON or number
		// parsing failure below is caught and only printed.
		if (result != null && !result.equals(""))
		{
			try
			{
				JSONObject data = new JSONObject(result);
				// Status is compared without case, and only the first result is used when several
				// places match.
				if (data.getString("status").equalsIgnoreCase("ok"))
				{
					JSONArray jAry = data.getJSONArray("results");
					if (jAry.length() > 0)
					{
						JSONObject jObj = jAry.getJSONObject(0)
								.getJSONObject("geometry")
								.getJSONObject("location");

						LatLonConvert latc = new LatLonConvert(Double.parseDouble(jObj
								.getString("lat")));
						LatLonConvert lonc = new LatLonConvert(Double.parseDouble(jObj
								.getString("lng")));

						dto.setLonDeg(lonc.getDegree());
						dto.setLonMin(lonc.getMinute());
						dto.setLatDeg(latc.getDegree());
						dto.setLatMin(latc.getMinute());

						dto.setEast(lonc.getLongEW(dto.getLonDeg())
								.equalsIgnoreCase("east"));
						dto.setSouth(latc.getLatSN(dto.getLatDeg())
								.equalsIgnoreCase("south"));

						dto.setDST(false);

						System.out.println(dto.getMonth() + ","
								+ dto.getDay() + "," + dto.getYear() + ","
								+ dto.getHour() + "," + dto.getMin() + ","
								+ dto.getZHour() + "," + dto.getZMin() + ","
								+ dto.getLonDeg() + "," + dto.getLonMin()
								+ "," + dto.getLatDeg() + ","
								+ dto.getLatMin() + "," + dto.isEast() + ","
								+ dto.isSouth());

						// The calculation works on the same dto instance that is serialized next,
						// so whatever it sets there reaches the result screen.
						NakshtraCals nc = new NakshtraCals(dto);
						nc.calculate();

						Intent i = new Intent(Calculator.this,
								CalculatorResult.class);
						Bundle b = new Bundle();
						b.putSerializable("result", dto);
						i.putExtras(b);
						startActivity(i);
						System.out.println("on success");
					}
				}

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		switch (id)
		{
			case 101:
				// set date picker as current date
				return new DatePickerDialog(this, datePickerListener, year,
						month, day);
			// The false argument shows the time picker in 12-hour mode, yet the callback still
			// receives hours 0 to 23.
			case 102:
				// set time picker as current time
				return new TimePickerDialog(this, timePickerListener, hour,
						minute, false);

		}
		return null;
	}

	// current date as the date picker's start value
	public void setCurrentDateOnView()
	{
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Left-pads single digits for the time button: 7 becomes 07, 12 stays 12.
	 */
	private static String pad(int c)
	{
		if (c >= 10)
			return String.valueOf(c);
		else
			return "0" + String.valueOf(c);
	}

	// Listener for spinning the date picker
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener()
	{

		// when a date is set in the dialog, below method will be called.
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay)
		{
			Calculator.this.year = selectedYear;
			// The picker's zero-based month is shifted to 1 to 12 for the button text and the DTO:
			// picking March gives 2, stored as 3.
			Calculator.this.month = selectedMonth + 1;
			Calculator.this.day = selectedDay;

			btnDob.setText(Calculator.this.day + "-" + Calculator.this.month + "-"
					+ Calculator.this.year);
			dto.setMonth(month);
			dto.setDay(day);
			dto.setYear(year);
		}
	};

	private TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener()
	{
		@Override
		public void onTimeSet(TimePicker picker, int h, int min)
		{
			System.out.println(hour + "," + minute);
			// The dialog hands over 0 to 23, so 2:05 PM is shown as 14:05 and stored as hour 14,
			// minute 5.
			hour = h;
			minute = min;

			btnTime.setText(new StringBuilder().append(pad(hour)).append(":")
					.append(pad(minute)));
			dto.setHour(hour);
			dto.setMin(minute);
		}
	};

	public void getTimeZone(DTO dto)
	{
		Calendar mCalendar = Calendar.getInstance(TimeZone.getDefault());
		// The zone's offset from UTC, in whole minutes without sign: 5:30 for India.
		int offset = Math.abs(mCalendar.get(Calendar.ZONE_OFFSET)) / 60000;
		// Splitting 330 minutes, from 19,800,000 ms for UTC+5:30, gives ZMin 30 and ZHour 5;
		// ZONE_OFFSET leaves daylight saving out.
		dto.setZMin(offset % 60);
		dto.setZHour(offset / 60);
	}
}
