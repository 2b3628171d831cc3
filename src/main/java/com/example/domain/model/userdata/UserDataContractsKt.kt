package com.example.domain.model.userdata
